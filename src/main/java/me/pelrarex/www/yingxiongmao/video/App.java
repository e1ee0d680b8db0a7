package me.pelrarex.www.yingxiongmao.video;

import android.content.Context;

import java.io.File;

/**
 * Holds the application context for the video helpers; files live under the app's external files
 * dir. init must run before getInstance.
 */
public final class App {
    private static App instance;

    private final Context context;

    private App(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new App(context);
        }
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * path is relative to the external files dir, e.g. "/video/42".
     */
    public File getExternalFile(String path) {
        return new File(context.getExternalFilesDir(null), path);
    }
}

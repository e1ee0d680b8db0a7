// Stand-in for the Umeng update service: there is never a newer version, said with a Toast.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class UmengUpdateAgent {
    private UmengUpdateAgent() {
    }

    public static void forceUpdate(Context context) {
        Log.d("UmengUpdateAgent", "forceUpdate: no newer version");
        new Handler(Looper.getMainLooper()).post(new NoUpdateToast(context));
    }

    static class NoUpdateToast implements Runnable {
        final Context context;

        NoUpdateToast(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}

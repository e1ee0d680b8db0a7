/*
 * On process start, initializes the LeanCloud, Fresco and Umeng analytics libraries plus the app's
 * download holder and App.
 */
package me.pelrarex.www.yingxiongmao.app;

import android.app.Application;

import com.avos.avoscloud.AVOSCloud;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;

import me.pelrarex.www.yingxiongmao.util.download.DownloadManagerHolder;
import me.pelrarex.www.yingxiongmao.video.App;

public class TheApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AVOSCloud.initialize(this, "YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY");
        Fresco.initialize(this);
        // Runs before any download helper is built; getInstance returns null until this init call.
        DownloadManagerHolder.init(this);
        App.init(this);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(true);
    }
}

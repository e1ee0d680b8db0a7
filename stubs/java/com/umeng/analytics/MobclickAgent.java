// Stand-in for the Umeng analytics client: every call is only logged.
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {
    static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public static void openActivityDurationTrack(boolean track) {
        Log.d(TAG, "openActivityDurationTrack " + track);
    }

    /**
     * Only logs here; the Umeng client starts timing this page.
     */
    public static void onPageStart(String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "onPageEnd " + page);
    }
}

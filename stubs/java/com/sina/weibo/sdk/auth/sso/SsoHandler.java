// Stand-in for the Weibo SDK's single-sign-on handler. No Weibo app: the sign-in answers a fixed
// test token bundle on the main looper.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    final Activity activity;
    final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorizeClientSso(WeiboAuthListener listener) {
        String id = String.format("%06X", activity.getPackageName().hashCode() & 0xFFFFFF);
        Bundle values = new Bundle();
        values.putString("uid", "WBUID" + id);
        values.putString("access_token", "WBTOKEN" + id);
        values.putString("refresh_token", "WBREFRESH" + id);
        values.putString("expires_in", "157679999");
        Log.i("WeiboSDK", "authorize " + authInfo.appKey + " " + values);
        new Handler(Looper.getMainLooper()).post(new Complete(listener, values));
    }

    /** The sign-in answer is posted straight to the listener, so no activity result carries one. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    static class Complete implements Runnable {
        final WeiboAuthListener listener;
        final Bundle values;

        Complete(WeiboAuthListener listener, Bundle values) {
            this.listener = listener;
            this.values = values;
        }

        @Override
        public void run() {
            listener.onComplete(values);
        }
    }
}

// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent). No QQ app and no
// network: login answers a fixed test session, shares are logged, kept in lastShareParams and
// answered OK. Answers are posted to the main looper, as the SDK delivers them later.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    static final String TAG = "Tencent";

    /** Parameters of the last shareToQQ call. */
    public static Bundle lastShareParams;

    final Context context;
    final QQToken token;

    Tencent(Context context) {
        this.context = context.getApplicationContext();
        this.token = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    /** Test user id made from the app's package name, e.g. "3F2A9C". */
    static String shortId(Context context) {
        return String.format("%06X", context.getPackageName().hashCode() & 0xFFFFFF);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    /** Seconds until the session's token expires. */
    public long getExpiresIn() {
        return (token.expiresAt() - System.currentTimeMillis()) / 1000L;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String id = shortId(context);
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("openid", "QQOPENID" + id);
            json.put("access_token", "QQTOKEN" + id);
            json.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i(TAG, "login " + json);
        new Handler(Looper.getMainLooper()).post(new Complete(listener, json));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShareParams = new Bundle(params);
        Log.i(TAG, "shareToQQ " + params.getString("title") + " " + params.getString("targetUrl"));
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Complete(listener, json));
    }

    /** Results are posted straight to the listeners, so no activity result carries one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    static class Complete implements Runnable {
        final IUiListener listener;
        final Object response;

        Complete(IUiListener listener, Object response) {
            this.listener = listener;
            this.response = response;
        }

        @Override
        public void run() {
            listener.onComplete(response);
        }
    }
}

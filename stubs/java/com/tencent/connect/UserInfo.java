// Stand-in for the QQ open SDK's user-info request: answers a fixed test nickname for the
// session's openid on the main looper.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    final Context context;
    final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.context = context;
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = token.getOpenId();
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            // The nickname ends in the openid's last six characters, or the whole openid if
            // shorter, while the real get_user_info call returns the account's own nickname and
            // further profile fields.
            json.put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 6)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i("Tencent", "get_user_info " + json);
        new Handler(Looper.getMainLooper()).post(new Answer(listener, json));
    }

    static class Answer implements Runnable {
        final IUiListener listener;
        final JSONObject json;

        Answer(IUiListener listener, JSONObject json) {
            this.listener = listener;
            this.json = json;
        }

        @Override
        public void run() {
            listener.onComplete(json);
        }
    }
}

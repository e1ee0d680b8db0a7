// Stand-in for the Weibo SDK's web API runner. No network: users/show answers a fixed test
// screen name for the uid on the main looper; other requests answer an error.
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.exception.WeiboException;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncWeiboRunner {
    final Context context;

    public AsyncWeiboRunner(Context context) {
        this.context = context;
    }

    public void requestAsync(String url, WeiboParameters params, String httpMethod, RequestListener listener) {
        Log.i("WeiboSDK", httpMethod + " " + url);
        Answer answer;
        if (url.endsWith("/users/show.json")) {
            String uid = params.get("uid");
            JSONObject json = new JSONObject();
            try {
                json.put("idstr", uid);
                // The name ends in the uid's last six characters, or the whole uid if it is
                // shorter; the real users/show call returns the account's own screen name from
                // Weibo.
                json.put("screen_name", "微博用户" + uid.substring(Math.max(0, uid.length() - 6)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer = new Answer(listener, json.toString(), null);
        } else {
            answer = new Answer(listener, null, new WeiboException("unsupported request: " + url));
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static class Answer implements Runnable {
        final RequestListener listener;
        final String response;
        final WeiboException error;

        Answer(RequestListener listener, String response, WeiboException error) {
            this.listener = listener;
            this.response = response;
            this.error = error;
        }

        @Override
        public void run() {
            if (error != null) {
                listener.onWeiboException(error);
            } else {
                listener.onComplete(response);
            }
        }
    }
}

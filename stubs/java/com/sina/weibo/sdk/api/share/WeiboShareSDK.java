// Stand-in for the Weibo SDK's share entry and the Weibo app behind it. No Weibo app: sendRequest
// logs the share, keeps it in lastRequest and, as Weibo would, later starts the sharing activity
// again with an OK answer that handleWeiboResponse reads.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class WeiboShareSDK implements IWeiboShareAPI {
    static final String TAG = "WeiboSDK";
    static final String EXTRA_ERR_CODE = "weibo_resp_errcode";

    /** The last request given to sendRequest. */
    public static SendMultiMessageToWeiboRequest lastRequest;

    final String appKey;

    WeiboShareSDK(String appKey) {
        this.appKey = appKey;
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareSDK(appKey);
    }

    @Override
    public boolean registerApp() {
        Log.i(TAG, "registerApp " + appKey);
        return true;
    }

    @Override
    public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        if (!intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        BaseResponse response = new BaseResponse();
        response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        handler.onResponse(response);
        return true;
    }

    @Override
    public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
        lastRequest = request;
        Log.i(TAG, "share " + request.multiMessage.mediaObject.title + " " + request.multiMessage.mediaObject.actionUrl);
        Intent answer = new Intent(activity, activity.getClass());
        answer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        answer.putExtra(EXTRA_ERR_CODE, 0);
        new Handler(Looper.getMainLooper()).post(new StartAnswer(activity, answer));
        return true;
    }

    static class StartAnswer implements Runnable {
        final Activity activity;
        final Intent intent;

        StartAnswer(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        @Override
        public void run() {
            activity.startActivity(intent);
        }
    }
}

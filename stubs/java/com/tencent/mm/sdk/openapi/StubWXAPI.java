// Stand-in for the WeChat app behind the WeChat open SDK. No WeChat app: sendReq logs the request,
// keeps it in lastReq and, as WeChat would, later starts the app's wxapi.WXEntryActivity with an
// intent that handleIntent turns into the answer (sign-in: a fixed test code; share: OK).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class StubWXAPI implements IWXAPI {
    static final String TAG = "WXAPI";
    static final String EXTRA_COMMAND = "wxapi_command";
    static final String EXTRA_TRANSACTION = "wxapi_transaction";
    static final String EXTRA_STATE = "wxapi_state";
    static final String EXTRA_CODE = "wxapi_code";
    static final String COMMAND_AUTH = "auth";
    static final String COMMAND_SEND_MESSAGE = "send_message";

    /** The last request given to sendReq. */
    public static BaseReq lastReq;

    final Context context;

    StubWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        Log.i(TAG, "registerApp " + appId);
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        lastReq = req;
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            Log.i(TAG, "sendReq auth scope=" + ((SendAuth.Req) req).scope);
            intent.putExtra(EXTRA_COMMAND, COMMAND_AUTH);
            intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            // The code depends only on the package name, so every sign-in gets the same code,
            // whereas WeChat issues a new one for each sign-in.
            intent.putExtra(EXTRA_CODE, "WXCODE" + String.format("%06X", context.getPackageName().hashCode() & 0xFFFFFF));
        } else if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req send = (SendMessageToWX.Req) req;
            Log.i(TAG, "sendReq message scene=" + send.scene + " title=" + send.message.title
                    + " url=" + send.message.mediaObject.webpageUrl);
            intent.putExtra(EXTRA_COMMAND, COMMAND_SEND_MESSAGE);
        } else {
            // Any other request type is refused and no activity starts, unlike the SDK, which
            // passes other request types on to WeChat.
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new StartEntry(context, intent));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String command = intent.getStringExtra(EXTRA_COMMAND);
        BaseResp resp;
        if (COMMAND_AUTH.equals(command)) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(EXTRA_CODE);
            auth.state = intent.getStringExtra(EXTRA_STATE);
            resp = auth;
        } else if (COMMAND_SEND_MESSAGE.equals(command)) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        // Always ERR_OK, so the cancel and deny results that the WeChat app can send never come
        // from this stub.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }

    static class StartEntry implements Runnable {
        final Context context;
        final Intent intent;

        StartEntry(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void run() {
            context.startActivity(intent);
        }
    }
}

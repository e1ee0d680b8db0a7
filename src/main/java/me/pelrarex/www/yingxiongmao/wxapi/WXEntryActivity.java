/*
 * Receives WeChat SDK results for login and sharing. onCreate builds the presenter, then creates
 * the SDK API and passes it the launching intent, and onNewIntent does the same for later intents;
 * onResp then sends each auth or share outcome to the presenter. A successful login starts the
 * presenter's token and profile requests, whose callbacks call back into showMessage,
 * loginThirdParty and finishActivity here. loginThirdParty posts a LoginEvent on the shared bus,
 * and the activity is registered with that bus between onStart and onStop.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.util.BusHolder;
import me.pelrarex.www.yingxiongmao.module.main.LoginEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WXEntryView {

    private IWXAPI api;
    private WXEntryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // onResp, which handleIntent dispatches to, uses the presenter, so the presenter is
        // created before the SDK handles the intent.
        presenter = new WXEntryPresenterImpl(this);
        presenter.onCreate();

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {   //认证回调
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // Error codes other than the three listed are ignored. An auth success passes on the
            // state and the authorization code that the token request needs.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    presenter.onSendAuthResponse(authResp.state, authResp.code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    presenter.onSendAuthUserCancel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    presenter.onSendAuthDenied();
                    break;
            }
        } else if (resp instanceof SendMessageToWX.Resp) { //分享回调
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    presenter.onSendMessageToWXResponse();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    presenter.onSendMessageToWXCancel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    presenter.onSendMessageToWXDenied();
                    break;
            }
        }
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showMessage(String message) {
        // The WeChat web API answers on an HTTP thread, so the toast is shown from the main thread.
        runOnUiThread(new MessageToast(getApplicationContext(), message));
    }

    @Override
    public void loginThirdParty(String username, String token, String expires, String snsType, String openId) {
        LoginEvent event = new LoginEvent();
        event.setToken(token);
        event.setExpires(expires);
        event.setSnsType(snsType);
        event.setOpenId(openId);
        event.setUsername(username);
        // The event carries the nickname, token, expiry, provider name and openid to whatever is
        // subscribed on the bus singleton.
        BusHolder.getInstance().post(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusHolder.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is stopped before the activity leaves the bus.
        presenter.onStop();
        BusHolder.getInstance().unregister(this);
    }
}

/*
 * Handles WeChat entry outcomes. A successful share closes the view. A successful login exchanges
 * the authorization code for an access token, which starts the callback chain that fetches the
 * profile and logs in. The view and api fields are package-visible because the response callbacks
 * reach through them.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;

public class WXEntryPresenterImpl extends BasePresenter implements WXEntryPresenter {

    WXEntryView view;
    WeixinApi api;

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSendMessageToWXResponse() {
        view.finishActivity();
    }

    @Override
    public void onSendMessageToWXDenied() {

    }

    @Override
    public void onSendMessageToWXCancel() {

    }

    @Override
    public void onSendAuthUserCancel() {

    }

    @Override
    public void onSendAuthDenied() {

    }

    @Override
    public void onSendAuthResponse(String state, String code) {
        api.requestAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, new AccessTokenResponseCallback(this));
    }

    public WXEntryPresenterImpl(WXEntryView view) {
        this.view = view;
        api = new WeixinApiImpl();
    }

}

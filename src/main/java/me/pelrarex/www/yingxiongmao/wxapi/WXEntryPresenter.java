/*
 * Presenter contract for the WeChat entry screen, with one callback for each share or login
 * outcome: success, cancel or denied.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface WXEntryPresenter extends LifecycleCallbacks {
    void onSendMessageToWXResponse();

    void onSendMessageToWXDenied();

    void onSendMessageToWXCancel();

    void onSendAuthUserCancel();

    void onSendAuthDenied();

    void onSendAuthResponse(String state, String code);

}

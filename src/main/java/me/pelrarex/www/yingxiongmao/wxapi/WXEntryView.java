/*
 * View operations the WeChat callbacks use: close the screen, show a message and publish login
 * credentials.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import me.pelrarex.www.yingxiongmao.app.BaseView;

public interface WXEntryView extends BaseView {
    void finishActivity();

    void showMessage(String message);

    void loginThirdParty(String username, String token, String expires, String snsType, String openId);
}

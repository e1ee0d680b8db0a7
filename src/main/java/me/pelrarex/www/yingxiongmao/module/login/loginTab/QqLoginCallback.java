/*
 * Handles a successful QQ login from the login tab by passing openId, access token, nickname and
 * avatar to the view's third-party login, tagged "qq". Gender is not forwarded.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.share.LoginCallback;

/**
 * login-和Presenter一起工作
 */
class QqLoginCallback implements LoginCallback {


    final LoginTabPresenterImpl presenter;

    QqLoginCallback(LoginTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(String openId, String accessToken, String avatar, String nickname, String gender) {
        if (presenter.view != null) {
            // The arguments are reordered for loginThirdParty: nickname, then the platform tag,
            // then avatar last.
            presenter.view.loginThirdParty(openId, accessToken, nickname, "qq", avatar);
        }
    }
}

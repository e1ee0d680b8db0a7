/*
 * Final step of the WeChat login chain, holding the token, expiry and openid from the token step.
 * On success it takes the nickname from the profile response, asks the view to log in with
 * provider "weixin", and closes the activity. On failure it shows the error and closes the
 * activity.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import com.alibaba.fastjson.JSONObject;

class UserInfoResponseCallback implements WeixinCallback {

    final AccessTokenResponseCallback parent;
    final String accessToken;
    final String expiresIn;
    final String openId;

    UserInfoResponseCallback(AccessTokenResponseCallback parent,
                             String accessToken, String expiresIn, String openId) {
        this.parent = parent;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.openId = openId;
    }

    @Override
    public void onFailure(String error) {
        parent.presenter.view.showMessage(error);
        parent.presenter.view.finishActivity();
    }

    @Override
    public void onSuccess(JSONObject data) {
        String username = data.getString("nickname");

        parent.presenter.view.loginThirdParty(username, accessToken, expiresIn, "weixin", openId);
        parent.presenter.view.finishActivity();
    }
}

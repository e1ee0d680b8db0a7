/*
 * First step of the WeChat login chain. On success it reads access_token, expires_in and openid
 * from the token response, then requests the user's profile, handing those values to a
 * UserInfoResponseCallback. On failure it shows the error and closes the activity.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import com.alibaba.fastjson.JSONObject;

class AccessTokenResponseCallback implements WeixinCallback {

    final WXEntryPresenterImpl presenter;

    AccessTokenResponseCallback(WXEntryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
        presenter.view.finishActivity();
    }

    @Override
    public void onSuccess(JSONObject data) {
        String token = data.getString("access_token");
        String expires = data.getString("expires_in");
        String openId = data.getString("openid");

        presenter.api.getUserInfo(token, openId, new UserInfoResponseCallback(this, token, expires, openId));
    }
}

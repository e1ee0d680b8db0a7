/*
 * Second step of QQ login. It takes the nickname from the profile reply and reports it together
 * with the token, open id and expiry captured when the login succeeded. The LoginCallback is read
 * through the auth listener's manager, so whichever callback is current when the reply arrives is
 * the one used.
 */
package me.pelrarex.www.yingxiongmao.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取QQ用户信息的回调函数
 */
class QqUserInfoListener implements IUiListener {
    final String accessToken;
    final String openId;
    final String expiresIn;

    final QqAuthListener authListener;

    QqUserInfoListener(QqAuthListener authListener, String accessToken, String openId, String expiresIn) {
        this.authListener = authListener;
        this.accessToken = accessToken;
        this.openId = openId;
        this.expiresIn = expiresIn;
    }

    @Override
    public void onCancel() {
        if (authListener.manager.callback != null) {
            authListener.manager.callback.onCancel();
        }
    }

    @Override
    public void onComplete(Object response) {
        // The cast assumes the SDK delivers a JSONObject.
        JSONObject json = (JSONObject) response;
        // A reply without "nickname" is only printed, and no callback runs.
        try {
            String nickName = json.getString("nickname");
            if (authListener.manager.callback != null) {
                // The open id fills the uid argument, and the refresh token is an empty string
                // because QQ supplies none here.
                authListener.manager.callback.onSuccess(nickName, accessToken, openId, expiresIn, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError error) {
        if (authListener.manager.callback != null) {
            authListener.manager.callback.onFailure(error.errorMessage);
        }
    }
}

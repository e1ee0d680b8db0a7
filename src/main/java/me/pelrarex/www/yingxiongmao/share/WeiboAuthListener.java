/*
 * Handles the Weibo SSO result. A valid token is stored on the manager, and an asynchronous
 * users/show request is then sent with the token and uid. WeiboUserInfoListener completes the
 * login with the nickname from that reply. Invalid tokens, cancels and SDK exceptions go straight
 * to the callback. That callback is used without a null check, so it must not be null.
 */
package me.pelrarex.www.yingxiongmao.share;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * 授权后的事件，成功后要获取用户信息
 */
class WeiboAuthListener implements com.sina.weibo.sdk.auth.WeiboAuthListener {
    final ShareManager manager;
    final LoginCallback callback;

    WeiboAuthListener(ShareManager manager, LoginCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onComplete(Bundle values) {
        // The token is kept on the manager, and each new authorization replaces it.
        manager.weiboToken = com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(values);
        if (manager.weiboToken.isSessionValid()) {
            final String token = manager.weiboToken.getToken();
            final String uid = manager.weiboToken.getUid();
            // The expiry time is turned into a string so it can be passed to
            // LoginCallback.onSuccess.
            final String expireTime = String.valueOf(manager.weiboToken.getExpiresTime());
            final String refreshToken = manager.weiboToken.getRefreshToken();
            WeiboParameters params = new WeiboParameters("YOUR_WEIBO_APP_KEY");
            params.put("access_token", token);
            params.put("uid", uid);
            AsyncWeiboRunner runner = new AsyncWeiboRunner(manager.activity);
            // The request runs asynchronously, so this method returns before the nickname is
            // known.
            runner.requestAsync("https://api.weibo.com/2/users/show.json", params, "GET",
                    new WeiboUserInfoListener(this, token, uid, expireTime, refreshToken));
        } else {
            // When the token is not valid, the bundle's "code" value is reported as the failure.
            // It may be null.
            String code = values.getString("code");
            callback.onFailure(code);
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        callback.onFailure(e.getMessage());
    }
}

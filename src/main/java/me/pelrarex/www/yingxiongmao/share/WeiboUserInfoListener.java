/*
 * Last step of Weibo login: it turns the users/show reply into LoginCallback.onSuccess. The token,
 * uid, expiry and refresh token are carried over from WeiboAuthListener, and only the nickname
 * comes from the reply. Request failures are reported as onFailure with the exception message.
 */
package me.pelrarex.www.yingxiongmao.share;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * 得到微博用户信息后的事件
 */
class WeiboUserInfoListener implements RequestListener {
    final String accessToken;
    final String userId;
    final String expiresTime;
    final String refreshToken;
    final WeiboAuthListener authListener;

    WeiboUserInfoListener(WeiboAuthListener authListener, String accessToken, String userId, String expiresTime, String refreshToken) {
        this.authListener = authListener;
        this.accessToken = accessToken;
        this.userId = userId;
        this.expiresTime = expiresTime;
        this.refreshToken = refreshToken;
    }

    @Override
    public void onComplete(String result) {
        // The reply is parsed with fastjson, and "screen_name" becomes the nickname. A reply
        // without that key gives a null nickname.
        JSONObject json = JSON.parseObject(result);
        String nickName = json.getString("screen_name");
        // Unlike QQ, the real refresh token is passed through.
        authListener.callback.onSuccess(nickName, accessToken, userId, expiresTime, refreshToken);
    }

    @Override
    public void onWeiboException(WeiboException e) {
        authListener.callback.onFailure(e.getMessage());
    }
}

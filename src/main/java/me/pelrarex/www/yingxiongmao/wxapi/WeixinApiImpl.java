/*
 * Builds WeChat OAuth request URLs on a configurable host and sends them as GET requests through
 * the shared HTTP client. The token exchange and the user-info fetch wrap the caller's
 * WeixinCallback in an adapter before sending.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.http.HttpClientProvider;

public class WeixinApiImpl extends BaseObject implements WeixinApi {
    /**
     * Taken from the system property weixin.api.host when it is set, and read once when the class
     * loads. The field is public and mutable, so a change applies to requests built after it.
     */
    public static String host = System.getProperty("weixin.api.host", "https://api.weixin.qq.com");

    public WeixinApiImpl() {}

    @Override
    public void requestAccessToken(String appId, String secret, String code, WeixinCallback callback) {
        // With code "abc", the URL ends "&code=abc&grant_type=authorization_code", and the
        // parameters are appended in the order shown.
        String url = host + "/sns/oauth2/access_token?appid=" + appId
                    + "&secret=" + secret + "&code=" + code + "&grant_type=authorization_code";
        HttpClientProvider.getHttpClient().get(url, new AccessTokenCallback(this, callback));
    }

    @Override
    public void refreshAccessToken(String appId, String refreshToken, WeixinCallback callback) {

    }

    @Override
    public void getUserInfo(String accessToken, String openId, WeixinCallback callback) {
        // For example, token "t" and openid "o" give host +
        // "/sns/userinfo?access_token=t&openid=o".
        String url = host + "/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        HttpClientProvider.getHttpClient().get(url, new UserInfoCallback(this, callback));
    }

    @Override
    public void validateAccessToken(String accessToken, String openId, WeixinCallback callback) {

    }
}

/*
 * WeChat web API calls, each reporting its result to a WeixinCallback: exchange a code for a
 * token, refresh or validate a token, and fetch the user's profile.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

public interface WeixinApi {
    void requestAccessToken(String appId, String secret, String code, WeixinCallback callback);
    void refreshAccessToken(String appId, String refreshToken, WeixinCallback callback);
    void getUserInfo(String accessToken, String openId, WeixinCallback callback);
    void validateAccessToken(String accessToken, String openId, WeixinCallback callback);
}

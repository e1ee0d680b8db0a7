/*
 * Receives the outcome of a QQ or Weibo login: cancel, failure with a message or code, or success
 * with the account details.
 */
package me.pelrarex.www.yingxiongmao.share;

/**
 * 要进行登录的组件（不包括微信）传过来的回调函数
 */
public interface LoginCallback {
    void onCancel();

    void onFailure(String errorCode);

    void onSuccess(String nickName, String token, String uid, String expiredDate, String refreshToken);
}

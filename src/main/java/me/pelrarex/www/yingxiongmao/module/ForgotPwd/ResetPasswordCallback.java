/*
 * Outcome of a request: phone number on success, error text on failure.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

public interface ResetPasswordCallback {
    public void onSuccess(String phoneNo);

    public void onFailure(String error);
}

/*
 * Declares the two asynchronous steps of an SMS password reset: requesting a code, then submitting
 * it with a new password.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

public interface ForgotPwdModel {
    public void requestPasswordResetBySmsCode(String phoneNo, final ResetPasswordCallback cb);

    public void resetPasswordBySmsCode(String phoneNo, String smsCode, String newPass, final ResetPasswordCallback cb);
}

package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Adapts the DAO's single done(e) result into the success/failure pair of ResetPasswordCallback
 * for the code-request step.
 */
class SmsRequestCallback implements DAOCallback {
    final ForgotPwdModelImpl model;
    final ResetPasswordCallback callback;
    final String phone;

    SmsRequestCallback(ForgotPwdModelImpl model, ResetPasswordCallback callback, String phone) {
        this.model = model;
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public void done(DAOException e) {
        // A null exception means success, and only then is the stored phone number passed on.
        if (e == null) {
            //发送验证码成功
            callback.onSuccess(phone);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

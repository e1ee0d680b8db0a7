/*
 * Turns the DAO's single done(e) result for the final reset step into ResetPasswordCallback's
 * success or failure call.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

class SmsResetCallback implements DAOCallback {
    final ForgotPwdModelImpl model;
    final ResetPasswordCallback callback;
    final String phone;

    SmsResetCallback(ForgotPwdModelImpl model, ResetPasswordCallback callback, String phone) {
        this.model = model;
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public void done(DAOException e) {
        // A null exception means success; the phone number captured at construction is handed
        // back.
        if (e == null) {
            //修改密码成功
            callback.onSuccess(phone);
        } else {
            // Only the exception's message reaches the callback, not the exception itself.
            callback.onFailure(e.getMessage());
        }
    }
}

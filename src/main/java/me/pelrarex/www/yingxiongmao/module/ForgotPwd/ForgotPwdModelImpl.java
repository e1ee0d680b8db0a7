package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

/**
 * Forwards both reset steps to the user DAO and wraps each DAO callback so that a success reports
 * the phone number back to the caller.
 */
public class ForgotPwdModelImpl extends BaseObject implements ForgotPwdModel {
    private UserDAO userDao;

    public ForgotPwdModelImpl(UserDAO userDao) {
        this.userDao = userDao;
    }

    @Override
    public void requestPasswordResetBySmsCode(String phoneNo, final ResetPasswordCallback callback) {
        userDao.requestPasswordResetBySmsCode(phoneNo, new SmsRequestCallback(this, callback, phoneNo));
    }

    @Override
    public void resetPasswordBySmsCode(String phoneNo, String smsCode, String newPass, final ResetPasswordCallback cb) {
        // phoneNo is not sent to the DAO in this step; it only travels into the callback so
        // onSuccess can report it.
        userDao.resetPasswordBySmsCode(smsCode, newPass, new SmsResetCallback(this, cb, phoneNo));
    }
}

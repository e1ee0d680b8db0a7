package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.RequestMobileCodeCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class PasswordResetCodeCallback extends RequestMobileCodeCallback {

    final AccountDAO accountDAO;
    final DAOCallback callback;

    PasswordResetCodeCallback(AccountDAO accountDAO, DAOCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // Same contract as the verification code request: null on success, a converted DAO
        // exception on failure.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

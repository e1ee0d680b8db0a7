package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.RequestMobileCodeCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class MobileCodeResendCallback extends RequestMobileCodeCallback {

    final AccountDAO accountDAO;
    final DAOCallback callback;

    MobileCodeResendCallback(AccountDAO accountDAO, DAOCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // This keeps the contract of the first code request: null on success, a converted DAO
        // exception on failure. No resend count is kept.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

/*
 * Reports a phone verification result to a DAOCallback: null when the SDK passes no exception,
 * otherwise the AVException converted into a DAO exception.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class MobilePhoneVerifyCallback extends AVMobilePhoneVerifyCallback {

    final AccountDAO accountDAO;
    final DAOCallback callback;

    MobilePhoneVerifyCallback(AccountDAO accountDAO, DAOCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // The verify callback has no payload, so a null exception is the only success signal.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

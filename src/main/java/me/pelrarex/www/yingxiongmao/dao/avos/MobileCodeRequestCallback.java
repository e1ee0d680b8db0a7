/*
 * Forwards the outcome of a mobile code request to a DAOCallback: null when the SDK reports no
 * exception, otherwise the AVException converted to a DAO exception.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.RequestMobileCodeCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class MobileCodeRequestCallback extends RequestMobileCodeCallback {

    final AccountDAO accountDAO;
    final DAOCallback callback;

    MobileCodeRequestCallback(AccountDAO accountDAO, DAOCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // Success is judged only by a null exception, because this SDK callback carries no result
        // data.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

/*
 * Relays a password update result to a DAOCallback: null on success, otherwise the AVException
 * converted through ExceptionConverter into a DAO exception.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.UpdatePasswordCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class PasswordUpdateCallback extends UpdatePasswordCallback {

    final AccountDAO accountDAO;
    final DAOCallback callback;

    PasswordUpdateCallback(AccountDAO accountDAO, DAOCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // No data is returned on success; callers only learn that the update finished.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

/*
 * After a sign-up attempt, success calls AccountDAO.getCurrentUser with the same callback, so the
 * caller gets its user model from that lookup. Failure sends a converted DAO exception with no
 * data.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SignUpCallback;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;

class SignUpThenUserCallback extends SignUpCallback {

    final AccountDAO accountDAO;
    final DataCallback callback;

    SignUpThenUserCallback(AccountDAO accountDAO, DataCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            accountDAO.getCurrentUser(callback);
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

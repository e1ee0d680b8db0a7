/*
 * Turns the DAO's logout reply into a LogoutCallback call: the returned user model on success, or
 * the exception's message on failure.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class LogoutDaoCallback implements DataCallback<IUserModel> {

    final MainModelImpl model;
    final LogoutCallback callback;

    LogoutDaoCallback(MainModelImpl model, LogoutCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(IUserModel result, DAOException e) {
        // A null result counts as failure and reads e's message, so the DAO has to pass an
        // exception whenever it returns no user.
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

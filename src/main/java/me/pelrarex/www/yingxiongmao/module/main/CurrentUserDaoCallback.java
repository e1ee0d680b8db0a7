/*
 * Turns the DAO's current-user lookup reply into a CurrentUserCallback call: either the user model
 * or the exception's message.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class CurrentUserDaoCallback implements DataCallback<IUserModel> {

    final MainModelImpl model;
    final CurrentUserCallback callback;

    CurrentUserDaoCallback(MainModelImpl model, CurrentUserCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(IUserModel result, DAOException e) {
        // Success depends on a non-null result, not on e. A null result must come with an
        // exception, because e's message is read without a check.
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

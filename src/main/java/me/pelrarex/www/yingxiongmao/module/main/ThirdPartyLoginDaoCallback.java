/*
 * Turns the DAO's third-party login reply into a CurrentUserCallback call: the logged-in user
 * model on success, or the exception's message on failure.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class ThirdPartyLoginDaoCallback implements DataCallback<IUserModel> {

    final MainModelImpl model;
    final CurrentUserCallback callback;

    ThirdPartyLoginDaoCallback(MainModelImpl model, CurrentUserCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(IUserModel result, DAOException e) {
        // Success depends only on a non-null result. For a null result e is dereferenced, so the
        // DAO must pair it with an exception.
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

/*
 * Adapts the DAO's reply to a username login into the module's LoginCallback. A non-null user
 * means success; otherwise the exception's message is passed on as the failure.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * login-和Presenter一起工作
 */
class UserLoginCallback implements DataCallback<IUserModel> {
    final LoginTabModel model;
    final LoginCallback callback;

    UserLoginCallback(LoginTabModel model, LoginCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(IUserModel data, DAOException ex) {
        // The outcome is decided by data alone, and ex is read only when data is null.
        if (data != null) {
            callback.onSuccess(data);
        } else {
            callback.onFailure(ex.getMessage());
        }
    }
}

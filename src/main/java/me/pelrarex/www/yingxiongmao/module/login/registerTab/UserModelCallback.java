package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Bridges a DataCallback to SignUpCallback. It forwards the loaded user model on success and only
 * the error message on failure.
 */
class UserModelCallback implements DataCallback<IUserModel> {

    final RegisterModelImpl owner;
    final SignUpCallback callback;

    UserModelCallback(RegisterModelImpl owner, SignUpCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The model is forwarded only when the exception is null.
     */
    @Override
    public void done(IUserModel model, DAOException e) {
        if (e == null) {
            callback.onSuccess(model);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

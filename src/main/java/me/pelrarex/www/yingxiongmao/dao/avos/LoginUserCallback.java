/*
 * Turns a login result into the app's user model. On success the AVUser's JSON text is passed to
 * ModelFactory, and the model goes to the DataCallback with a null error; otherwise a converted
 * DAO exception goes with a null model.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.ModelFactory;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class LoginUserCallback extends LogInCallback<AVUser> {

    final AccountDAO accountDAO;
    final DataCallback callback;

    LoginUserCallback(AccountDAO accountDAO, DataCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        if (avUser != null) {
            // The model is built from the JSON string form of the user rather than from the AVUser
            // object itself.
            IUserModel model = ModelFactory.createUserModel(avUser.toJSONObject().toString());
            callback.done(model, null);
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

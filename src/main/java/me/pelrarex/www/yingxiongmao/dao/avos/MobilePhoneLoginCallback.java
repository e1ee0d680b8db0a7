/*
 * Converts a mobile phone login result into the app's user model. On success the AVUser's JSON
 * text goes to ModelFactory and the model reaches the DataCallback with a null error; on failure a
 * converted DAO exception is sent with a null model.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.ModelFactory;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class MobilePhoneLoginCallback extends LogInCallback<AVUser> {

    final AccountDAO accountDAO;
    final DataCallback callback;

    MobilePhoneLoginCallback(AccountDAO accountDAO, DataCallback callback) {
        this.accountDAO = accountDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        if (avUser != null) {
            // The user is serialized to JSON text first, so the model depends only on the fields
            // present in that JSON.
            IUserModel model = ModelFactory.createUserModel(avUser.toJSONObject().toString());
            callback.done(model, null);
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

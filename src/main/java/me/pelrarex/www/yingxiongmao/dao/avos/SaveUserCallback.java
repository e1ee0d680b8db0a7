/*
 * Finishes the rename-and-save step begun by AuthDataLoginCallback. Once the save succeeds, the
 * saved AVUser is turned into a user model through its JSON text, and the model or a converted
 * error goes to the parent's callback.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;

import me.pelrarex.www.yingxiongmao.model.ModelFactory;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * 保存AVUser后通过UsernameLoginCallback的callback返回结果
 */
class SaveUserCallback extends SaveCallback {

    final AuthDataLoginCallback parent;
    final AVUser user;

    SaveUserCallback(AuthDataLoginCallback parent, AVUser user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            // Uses the user held here, which already carries the username set before the save.
            IUserModel model = ModelFactory.createUserModel(user.toJSONObject().toString());
            parent.callback.done(model, null);
        } else {
            parent.callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

/*
 * Handles a login result by setting the requested username on the returned AVUser and saving it in
 * the background. SaveUserCallback then reports the final user model or error through this
 * object's callback. A failed login is reported here directly.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;

/**
 * 登录成功后更新AVUser的username并保存
 */
class AuthDataLoginCallback extends LogInCallback<AVUser> {

    final AccountDAO accountDAO;
    final DataCallback callback;
    final String username;

    AuthDataLoginCallback(AccountDAO accountDAO, String username, DataCallback callback) {
        this.accountDAO = accountDAO;
        this.username = username;
        this.callback = callback;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        if (avUser != null) {
            avUser.setUsername(username);
            // The caller's callback is not called here on success; it fires only after the save
            // completes.
            avUser.saveInBackground(new SaveUserCallback(this, avUser));
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}

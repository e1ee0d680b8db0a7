/*
 * Result of a login attempt: a failure message, or the logged-in user model on success.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface LoginCallback {

    void onFailure(String message);

    void onSuccess(IUserModel userModel);
}

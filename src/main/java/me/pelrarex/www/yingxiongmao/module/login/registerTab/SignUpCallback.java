/*
 * Reports a sign-up result: the created user model on success, or a message on failure.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface SignUpCallback {
    public void onSuccess(IUserModel model);
    public void onFailure(String message);
}

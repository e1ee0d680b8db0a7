package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Outcome of a current-user lookup or a login; a failure carries only a message.
 */
public interface CurrentUserCallback {
    void onSuccess(IUserModel userModel);

    void onFailure(String message);
}

package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Outcome of a logout; success carries the user who logged out.
 */
public interface LogoutCallback {
    void onSuccess(IUserModel userModel);

    void onFailure(String message);
}

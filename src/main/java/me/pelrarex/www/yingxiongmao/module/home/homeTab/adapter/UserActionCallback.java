/*
 * Receives the outcome of a UserItemActions request: either the user and item that were acted on,
 * or a failure message.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface UserActionCallback {

    void onSuccess(IUserModel user, IInstagramModel instagramModel);

    void onFailure(String msg);
}

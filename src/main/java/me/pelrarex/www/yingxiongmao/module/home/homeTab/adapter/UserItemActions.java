/*
 * The four like, unlike, favorite and unfavorite operations of a user on a feed item. None returns
 * a value; each reports its outcome only through the UserActionCallback it is given, with
 * onSuccess or onFailure.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface UserItemActions {

    void userLikesItem(IInstagramModel instagramModel, IUserModel userModel,
                       UserActionCallback callback);

    /**
     * The method name is kept as spelled; implementations and callers must use it exactly.
     */
    void userCacenlLikeItem(IInstagramModel instagramModel, IUserModel userModel,
                            UserActionCallback callback);

    void userFavoritesItem(IInstagramModel instagramModel, IUserModel userModel,
                        UserActionCallback callback);

    void userCancelFavoriteItem(IInstagramModel instagramModel, IUserModel userModel,
                                UserActionCallback callback);
}

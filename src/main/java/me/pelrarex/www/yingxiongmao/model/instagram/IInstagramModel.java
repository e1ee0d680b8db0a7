/*
 * Parcelable contract around an InstagramBean that records liked and stored users by id, checks
 * them against an IUserModel, and lets a user model like, favorite or cancel either.
 */
package me.pelrarex.www.yingxiongmao.model.instagram;

import android.os.Parcelable;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface IInstagramModel extends Parcelable {

    InstagramBean getInstagramBean();

    void addLikedUser(String userId);
    boolean isUserLiked(IUserModel userModel);

    void addStoredUser(String userId);
    boolean isUserStored(IUserModel userModel);

    void userLikes(IUserModel userModel);
    void userCancelLike(IUserModel userModel);

    void userFavorites(IUserModel userModel);
    void userCancelFavorite(IUserModel userModel);

}

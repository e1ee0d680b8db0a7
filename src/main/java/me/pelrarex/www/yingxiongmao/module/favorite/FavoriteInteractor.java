package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Data access for the favorites screen; every result comes back only through the callback passed
 * in.
 */
public interface FavoriteInteractor {
    void getUserFavoriteItems(IUserModel userModel, FavoriteItemsCallback callback);

    /**
     * Overload that takes a limit and a skip count for loading further pages.
     */
    void getUserFavoriteItems(IUserModel userModel, int limit, int skip, FavoriteItemsCallback callback);

    void getImageStream(String imageUrl, FavoriteImageStreamCallback callback);

    void locateItemVideoUri(IInstagramModel instagramModel, FavoriteVideoUriCallback callback);
}

package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Same adaptation as FavoriteItemsCallback, used for the limit/skip query; the two behave
 * identically.
 */
class FavoriteItemsPagedCallback implements DAOListCallback<IInstagramModel> {
    final FavoriteModelImpl model;
    final FavoriteItemsCallback2 callback;
    final IUserModel user;

    FavoriteItemsPagedCallback(FavoriteModelImpl model, FavoriteItemsCallback2 callback, IUserModel user) {
        this.model = model;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException e) {
        // The list is not checked, so an empty page is still reported through onSuccess.
        if (e == null) {
            callback.onSuccess(user, result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

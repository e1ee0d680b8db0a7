/*
 * Adapts the DAO's list result for a paged favorites query into FavoriteItemsCallback. The user is
 * echoed back on success, and only the exception's message is passed on failure.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Same adaptation as FavoriteItemsDaoCallback, used for the limit/skip query; the two behave
 * identically.
 */
class FavoriteItemsPagedDaoCallback implements DAOListCallback<IInstagramModel> {
    final FavoriteModelImpl model;
    final FavoriteItemsCallback callback;
    /**
     * Kept because the DAO result carries only items, while FavoriteItemsCallback.onSuccess also
     * takes the user.
     */
    final IUserModel user;

    FavoriteItemsPagedDaoCallback(FavoriteModelImpl model, FavoriteItemsCallback callback, IUserModel user) {
        this.model = model;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException e) {
        // A null exception means success; the result list is passed through unchanged.
        if (e == null) {
            callback.onSuccess(user, result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Adapts a DAO list result for the first-page load, passing the requesting user along with the
 * list on success.
 */
class FavoriteItemsDaoCallback implements DAOListCallback<IInstagramModel> {
    final FavoriteModelImpl model;
    final FavoriteItemsCallback callback;
    final IUserModel user;

    FavoriteItemsDaoCallback(FavoriteModelImpl model, FavoriteItemsCallback callback, IUserModel user) {
        this.model = model;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException e) {
        // A null exception means success. On failure only the message is forwarded and the result
        // list is dropped.
        if (e == null) {
            callback.onSuccess(user, result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

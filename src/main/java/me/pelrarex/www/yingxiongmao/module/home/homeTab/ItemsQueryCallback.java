/*
 * Adapts a DAO list query result to InstagramItemsCallback without logging.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ItemsQueryCallback implements DAOListCallback<IInstagramModel> {
    final HomeTabModelImpl model;
    final InstagramItemsCallback callback;

    ItemsQueryCallback(HomeTabModelImpl model, InstagramItemsCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException error) {
        // A null error means success and the list is passed on unchanged; otherwise only the
        // error's message reaches the callback.
        if(error == null) {
            callback.onSuccess(result);
        }
        else {
            callback.onFailure(error.getMessage());
        }
    }
}

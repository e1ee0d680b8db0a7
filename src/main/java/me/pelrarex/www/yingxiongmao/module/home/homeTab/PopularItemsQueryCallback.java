/*
 * Adapts a popularity-ordered DAO list result to InstagramItemsCallback without logging.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class PopularItemsQueryCallback implements DAOListCallback<IInstagramModel> {
    final HomeTabModelImpl model;
    final InstagramItemsCallback callback;

    PopularItemsQueryCallback(HomeTabModelImpl model, InstagramItemsCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException error) {
        // A null error means success and the list passes through; any error forwards just its
        // message to onFailure.
        if(error == null) {
            callback.onSuccess(result);
        }
        else {
            callback.onFailure(error.getMessage());
        }
    }
}

/*
 * Adapts a DAO list query result to InstagramItemsCallback for category item loads.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ItemsPrintingQueryCallback implements DAOListCallback<IInstagramModel> {
    final HomeTabModelImpl model;
    final InstagramItemsCallback callback;

    ItemsPrintingQueryCallback(HomeTabModelImpl model, InstagramItemsCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException error) {
        // A null error means success, so the list is passed on as returned; otherwise the stack
        // trace is printed and only the message reaches the callback.
        if(error == null) {
            callback.onSuccess(result);
        } else {
            error.printStackTrace();
            callback.onFailure(error.getMessage());
        }
    }
}

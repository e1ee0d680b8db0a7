/*
 * Adapts a DAO list result for popularity-ordered item loads to InstagramItemsCallback.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class PopularItemsPrintingQueryCallback implements DAOListCallback<IInstagramModel> {
    final HomeTabModelImpl model;
    final InstagramItemsCallback callback;

    PopularItemsPrintingQueryCallback(HomeTabModelImpl model, InstagramItemsCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(List<IInstagramModel> result, DAOException error) {
        // A null error means success, and the list goes through as returned; otherwise the stack
        // trace is printed and the message is forwarded.
        if(error == null) {
            callback.onSuccess(result);
        } else {
            error.printStackTrace();
            callback.onFailure(error.getMessage());
        }
    }
}

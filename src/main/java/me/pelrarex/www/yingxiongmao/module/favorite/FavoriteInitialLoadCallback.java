/*
 * Delivers the first page of favorite items. On success the view gets the items and then builds
 * its list; on failure the message goes to a snackbar. Neither happens once the presenter's view
 * is null.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class FavoriteInitialLoadCallback implements FavoriteItemsCallback {
    final FavoritePresenterImpl presenter;

    FavoriteInitialLoadCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IUserModel userModel, List<IInstagramModel> items) {
        if(presenter.view !=null) {
            presenter.view.setInstagramItems(items);
            // setupRecyclerView runs only after a successful first load, and only after the items
            // have been set.
            presenter.view.setupRecyclerView();
        }
    }

    @Override
    public void onFailure(String message) {
        if(presenter.view !=null) {
            presenter.view.getMainView().showSnackBar(message);
        }
    }
}

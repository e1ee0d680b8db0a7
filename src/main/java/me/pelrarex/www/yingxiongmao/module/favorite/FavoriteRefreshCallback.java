/*
 * Replaces the favorites list with a freshly loaded page and clears the presenter's refreshing
 * flag. On failure it shows the message and clears the flag instead.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class FavoriteRefreshCallback implements FavoriteItemsCallback{
    final FavoritePresenterImpl presenter;

    FavoriteRefreshCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IUserModel userModel, List<IInstagramModel> items) {
        if(presenter.view !=null) {
            // Clearing before appending leaves exactly the new items in the list. Until refreshing
            // is reset below, FavoriteLoadMoreCallback discards any page it receives.
            presenter.view.clearInstagramItems();
            presenter.view.appendInstagramItems(items);
            presenter.refreshing = false;
        }
    }

    @Override
    public void onFailure(String message) {
        if(presenter.view !=null) {
            presenter.view.getMainView().showSnackBar(message);
            presenter.refreshing = false;
        }
    }
}

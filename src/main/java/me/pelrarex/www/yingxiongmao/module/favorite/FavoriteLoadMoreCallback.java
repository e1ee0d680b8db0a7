/*
 * Receives a further page of favorites and clears the presenter's loadingMore flag. On success the
 * page is appended to the view; on failure the error is shown in a snackbar.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class FavoriteLoadMoreCallback implements FavoriteItemsCallback {
    final FavoritePresenterImpl presenter;

    FavoriteLoadMoreCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IUserModel userModel, List<IInstagramModel> items) {
        if(presenter.view !=null) {
            // A page that arrives while refreshing is true is dropped, because
            // FavoriteRefreshCallback replaces the whole list with its own page.
            if(!presenter.refreshing) {
                presenter.view.appendInstagramItems(items);
            }
            // loadingMore is reset whether or not the page was used, but only while a view is
            // attached.
            presenter.loadingMore = false;
        }
    }

    @Override
    public void onFailure(String message) {
        if(presenter.view !=null) {
            presenter.view.getMainView().showSnackBar(message);
            presenter.loadingMore = false;
        }
    }
}

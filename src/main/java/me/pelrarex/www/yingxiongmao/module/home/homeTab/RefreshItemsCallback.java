/*
 * Handles a refreshed post list. On success it empties the fragment's list and fills it with the
 * new items. On failure it shows the message, and both paths clear the presenter's isRefreshing
 * flag.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class RefreshItemsCallback implements InstagramItemsCallback {

    final HomeTabPresenterImpl presenter;

    RefreshItemsCallback(HomeTabPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(String message) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.getMainView().showSnackBar(message);
            this.presenter.isRefreshing = false;
        }
    }

    @Override
    public void onSuccess(List<IInstagramModel> items) {
        if (null != this.presenter.fragment) {
            // The clear comes before the append, so old items are replaced rather than duplicated.
            this.presenter.fragment.clearInstagramItems();
            this.presenter.fragment.appendInstagramItems(items);
            this.presenter.isRefreshing = false;
        }
    }
}

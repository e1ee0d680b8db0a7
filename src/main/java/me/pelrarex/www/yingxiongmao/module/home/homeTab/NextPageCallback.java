/*
 * Handles a fetched further page of posts. It appends the page to the fragment's list unless a
 * refresh is pending, and it clears the presenter's isLoadingMore flag on success and on failure.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class NextPageCallback implements InstagramItemsCallback {

    final HomeTabPresenterImpl presenter;

    NextPageCallback(HomeTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.getMainView().showSnackBar(message);
            // isLoadingMore is reset only while the fragment is non-null; otherwise it stays set.
            this.presenter.isLoadingMore = false;
        }
    }

    @Override
    public void onSuccess(List<IInstagramModel> items) {
        if (null != this.presenter.fragment) {
            // The page is dropped while isRefreshing is set, because the refresh result clears the
            // list and replaces it.
            if (!this.presenter.isRefreshing) {
                this.presenter.fragment.appendInstagramItems(items);
            }
            this.presenter.isLoadingMore = false;
        }
    }
}

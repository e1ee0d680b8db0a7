/*
 * Handles the first fetch of the post list. On success it stores the items in the fragment, then
 * sets up the recycler view and hides the progress bar. On failure it shows the message.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class InitialLoadCallback implements InstagramItemsCallback {

    final HomeTabPresenterImpl presenter;

    InitialLoadCallback(HomeTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.getMainView().showSnackBar(message);
            // The progress bar is hidden on both paths, so a failed load does not leave the
            // spinner running.
            this.presenter.fragment.getMainView().hideProgressBar();
        }
    }

    @Override
    public void onSuccess(List<IInstagramModel> items) {
        if (null != this.presenter.fragment) {
            // The items are stored before setupRecyclerView runs, so the list is set up once the
            // data is in place.
            this.presenter.fragment.setInstagramItems(items);
            this.presenter.fragment.setupRecyclerView();
            this.presenter.fragment.getMainView().hideProgressBar();
        }
    }
}

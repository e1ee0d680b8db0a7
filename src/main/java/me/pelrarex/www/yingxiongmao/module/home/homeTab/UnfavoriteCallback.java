/*
 * Handles the outcome of a request to remove a favorite from one post. On success it removes the
 * user's favorite on that post's model and tells the fragment its items changed. On failure it
 * shows the message.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserActionCallback;

class UnfavoriteCallback implements UserActionCallback {

    final HomeTabPresenterImpl presenter;

    UnfavoriteCallback(HomeTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.getMainView().showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(IUserModel user, IInstagramModel instagramModel) {
        // When the fragment is null, the model keeps its favorite state.
        if (null != this.presenter.fragment) {
            instagramModel.userCancelFavorite(user);
            this.presenter.fragment.notifyInstagramItemsChanged();
        }
    }
}

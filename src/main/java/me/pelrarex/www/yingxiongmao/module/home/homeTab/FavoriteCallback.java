/*
 * Handles the outcome of a request to favorite one post. On success it records the user as a
 * favoriter on that post's model and tells the fragment its items changed so the list redraws. On
 * failure it shows the message in a snack bar.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserActionCallback;

class FavoriteCallback implements UserActionCallback {

    final HomeTabPresenterImpl presenter;

    FavoriteCallback(HomeTabPresenterImpl presenter) {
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
        // When the presenter's fragment is null, neither the model nor the list is touched.
        if (null != this.presenter.fragment) {
            instagramModel.userFavorites(user);
            this.presenter.fragment.notifyInstagramItemsChanged();
        }
    }
}

/*
 * Handles the outcome of a request to remove a like from one post. On success it removes the
 * user's like on that post's model and tells the fragment its items changed. On failure it shows
 * the message.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserActionCallback;

class UnlikeCallback implements UserActionCallback {

    final HomeTabPresenterImpl presenter;

    UnlikeCallback(HomeTabPresenterImpl presenter) {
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
        // When the fragment is null, the like stays recorded on the model.
        if (null != this.presenter.fragment) {
            instagramModel.userCancelLike(user);
            this.presenter.fragment.notifyInstagramItemsChanged();
        }
    }
}

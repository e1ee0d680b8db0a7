/*
 * Handles the reply to an unlike request. On success it clears the user's like on the item and has
 * the view redraw the list. On failure it shows the message in a snackbar.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserActionCallback;

class FavoriteUnlikeCallback implements UserActionCallback {
    final FavoritePresenterImpl presenter;

    FavoriteUnlikeCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IUserModel userModel, IInstagramModel instagramModel) {
        // The item model is changed only while a view is attached, so a reply that arrives after
        // the view is gone changes nothing.
        if(presenter.view !=null) {
            instagramModel.userCancelLike(userModel);
            presenter.view.notifyInstagramItemsChanged();
        }
    }

    @Override
    public void onFailure(String message) {
        if(presenter.view !=null)
            presenter.view.getMainView().showSnackBar(message);
    }
}

/*
 * Handles the reply to an add-to-favorites request. On success it marks the item as favorited by
 * the user and has the view redraw the list. On failure it shows the message in a snackbar.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserActionCallback;

class FavoriteAddCallback implements UserActionCallback {
    final FavoritePresenterImpl presenter;

    FavoriteAddCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IUserModel userModel, IInstagramModel instagramModel) {
        // The item model is changed only while a view is attached, so a reply that arrives after
        // the view is gone changes nothing.
        if(presenter.view !=null) {
            instagramModel.userFavorites(userModel);
            presenter.view.notifyInstagramItemsChanged();
        }
    }

    @Override
    public void onFailure(String message) {
        if(presenter.view !=null)
            presenter.view.getMainView().showSnackBar(message);
    }
}

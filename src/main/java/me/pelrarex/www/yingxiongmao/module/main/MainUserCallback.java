/*
 * Takes the result of the current-user lookup for MainPresenterImpl and puts it into the main
 * view, if the view has not been destroyed.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class MainUserCallback implements CurrentUserCallback {

    final MainPresenterImpl presenter;

    MainUserCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // A failed lookup is treated as logged out by setting a null user model; the message is
        // dropped.
        if (presenter.view != null) {
            presenter.view.setUserModel(null);
        }
    }

    @Override
    public void onSuccess(IUserModel userModel) {
        if (presenter.view != null) {
            presenter.view.setUserModel(userModel);
        }
    }
}

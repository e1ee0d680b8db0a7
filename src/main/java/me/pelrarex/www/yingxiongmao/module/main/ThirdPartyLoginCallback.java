package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Result of a third-party login: like the phone login, the user is stored and home is opened.
 */
class ThirdPartyLoginCallback implements CurrentUserCallback {

    final MainPresenterImpl presenter;

    ThirdPartyLoginCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (presenter.view != null) {
            presenter.view.showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(IUserModel userModel) {
        if (presenter.view != null) {
            presenter.view.setUserModel(userModel);
            presenter.view.checkHomeMenu();
            presenter.view.navigateToHome();
            presenter.view.showSnackBar("登陆成功");
        }
    }
}

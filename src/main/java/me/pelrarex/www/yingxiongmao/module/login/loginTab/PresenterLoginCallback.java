/*
 * Turns the phone login result into UI updates for the presenter. It does nothing when onDestroy
 * has already released the presenter's view.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * login-和Presenter一起工作
 */
class PresenterLoginCallback implements LoginCallback {
    final LoginTabPresenterImpl presenter;

    PresenterLoginCallback(LoginTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        // A failure shows the DAO exception's message as-is in a snackbar.
        if (presenter.view != null) {
            presenter.view.showSnackBar(msg);
        }
    }

    @Override
    public void onSuccess(IUserModel user) {
        if (presenter.view != null) {
            //存储用户
            presenter.view.getMainView().setUserModel(user);

            presenter.view.getMainView().checkHomeMenu();
            presenter.view.getMainView().navigateToHome();
            presenter.view.getMainView().showSnackBar("登陆成功");

        }
    }
}

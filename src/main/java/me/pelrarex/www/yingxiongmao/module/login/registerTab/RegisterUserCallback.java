/*
 * Receives the sign-up result for RegisterPresenterImpl. A failure shows its message in the tab's
 * snackbar, and a success stores the new user on the main view and navigates to home.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class RegisterUserCallback implements SignUpCallback {

    final RegisterPresenterImpl presenter;

    RegisterUserCallback(RegisterPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // The presenter's view is null after onDestroy, and in that case the result is dropped.
        if (presenter.view != null) {
            presenter.view.showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(IUserModel model) {
        if (presenter.view != null) {
            presenter.view.getMainView().setUserModel(model);
            presenter.view.getMainView().checkHomeMenu();
            presenter.view.getMainView().navigateToHome();

            presenter.view.getMainView().showSnackBar("注册成功");
        }
    }
}

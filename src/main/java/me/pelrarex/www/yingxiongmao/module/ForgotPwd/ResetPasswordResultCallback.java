package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

/**
 * Reports the reset outcome. Results arriving after the screen is torn down are dropped. On
 * success it returns to login, then confirms.
 */
class ResetPasswordResultCallback implements ResetPasswordCallback {
    final ForgotPwdPresenterImpl presenter;

    ResetPasswordResultCallback(ForgotPwdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != presenter.view) {
            presenter.view.showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(String phoneNo) {
        if (null != presenter.view) {
            presenter.view.getMainView().navigateToLogin();
            presenter.view.getMainView().showSnackBar("密码重置成功");
        }
    }
}

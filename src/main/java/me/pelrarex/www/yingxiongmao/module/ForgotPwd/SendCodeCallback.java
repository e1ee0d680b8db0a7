package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

/**
 * Reports the code request. On success, the phone number is appended after the fixed prefix. It does nothing once the view is released.
 */
class SendCodeCallback implements ResetPasswordCallback {
    final ForgotPwdPresenterImpl presenter;

    SendCodeCallback(ForgotPwdPresenterImpl presenter) {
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
            presenter.view.showSnackBar("验证码已发送到 " + phoneNo);
        }
    }
}

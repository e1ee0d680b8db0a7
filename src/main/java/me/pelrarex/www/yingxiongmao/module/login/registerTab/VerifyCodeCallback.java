/*
 * Second step of registration: when the phone code is verified it starts sign-up, and when
 * verification fails it shows the message.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

class VerifyCodeCallback implements CodeCallback {

    final RegisterPresenterImpl presenter;

    VerifyCodeCallback(RegisterPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (presenter.view != null) {
            presenter.view.showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(String phoneNumber) {
        if (presenter.view != null) {
            // The fields are read again from the view at this point, so edits made while
            // verification was pending are the values sent to sign-up.
            presenter.signUp(presenter.view.getUsername(), presenter.view.getPassword(), presenter.view.getPhoneNumber());
        }
    }
}

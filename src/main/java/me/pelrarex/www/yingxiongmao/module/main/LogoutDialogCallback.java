/*
 * Handles the logout confirmation dialog. Confirming starts a logout through the presenter's
 * model, and every other dialog event is ignored.
 */
package me.pelrarex.www.yingxiongmao.module.main;

class LogoutDialogCallback implements DialogCallback {

    final MainPresenterImpl presenter;

    LogoutDialogCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogCancel() {}

    @Override
    public void onDialogDismiss() {}

    @Override
    public void onDialogNegative() {}

    @Override
    public void onDialogPositive() {
        // LogoutResultCallback gets this object so it can reach the presenter's view when the
        // reply arrives.
        presenter.model.logoutCurrentUser(new LogoutResultCallback(this));
    }

    @Override
    public void onDialogShow() {}
}

/*
 * Handles the need-login dialog that MainPresenterImpl builds. Only the positive button acts, and
 * it sends the presenter's view to the login screen.
 */
package me.pelrarex.www.yingxiongmao.module.main;

class LoginDialogCallback implements DialogCallback {

    final MainPresenterImpl presenter;

    LoginDialogCallback(MainPresenterImpl presenter) {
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
        // Checks the login menu entry and closes the drawer before navigating, the same order the
        // drawer's own login item uses.
        presenter.view.checkLoginMenu();
        presenter.view.closeDrawer();
        presenter.view.navigateToLogin();
    }

    @Override
    public void onDialogShow() {}
}

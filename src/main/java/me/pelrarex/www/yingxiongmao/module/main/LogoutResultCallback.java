package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class LogoutResultCallback implements LogoutCallback {

    final LogoutDialogCallback parent;

    LogoutResultCallback(LogoutDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(String message) {
        if (parent.presenter.view != null) {
            parent.presenter.view.showSnackBar(message);
        }
    }

    @Override
    public void onSuccess(IUserModel userModel) {
        // Skipped if the view was destroyed first. On success the user is cleared, a notice is
        // shown and home is opened. A failure shows its message.
        if (parent.presenter.view != null) {
            parent.presenter.view.setUserModel(null);
            parent.presenter.view.showSnackBar("注销成功");
            parent.presenter.view.navigateToHome();
        }
    }
}

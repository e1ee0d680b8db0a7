/*
 * Turns a phone-code result into a snack bar on the presenter's view: on success it names the
 * number the code went to, and on failure it shows the message. Nothing is shown while the view is
 * null.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

class CodeSentCallback implements CodeCallback {
    final RegisterPresenterImpl presenter;
    CodeSentCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(String phoneNumber) {
        if (presenter.view != null) {
            presenter.view.showSnackBar("验证码已发送到 " + phoneNumber);
        }
    }
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showSnackBar(msg);
        }
    }
}

/*
 * Presenter for the login tab that validates the phone and password fields and sets their error
 * text, hint colour and clear-button visibility on the view. It also forwards QQ, WeChat and Weibo
 * logins to the main view. A phone login goes to a LoginTabModel built around the given DAO, and
 * the result returns through PresenterLoginCallback, which reads the package-visible view field.
 * onDestroy nulls that field, so the callbacks and focus handlers check for null, while the other
 * handlers expect onCreate to have run and onDestroy not yet.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

/**
 * login-登录页面的Presenter
 */
public class LoginTabPresenterImpl extends BasePresenter implements LoginTabPresenter {

    /**
     * Package-visible so the login callbacks in this package can reach the view; it is null after
     * onDestroy.
     */
    LoginTabView view;
    private LoginModel model;

    public LoginTabPresenterImpl(LoginTabView view, UserDAO userDao) {
        this.view = view;
        model = new LoginTabModel(userDao);
    }

    /**
     * Returns false and flags the field with an error and an accent-coloured hint when the phone
     * number is blank. For example, "  " trims to "" and fails.
     */
    private boolean validatePhoneNumber() {
        boolean valid = true;

        if (view.getPhoneNumber().trim().equalsIgnoreCase("")) {
            view.setPhoneNumberError("手机号码不能为空");
            view.setPhoneNumberHintColor(view
                    .getMainView()
                    .getAccentColor());
            valid = false;
        }
        return valid;
    }

    private boolean validatePassword() {
        boolean valid = true;

        if (view.getPassword().trim().equalsIgnoreCase("")) {
            view.setPasswordError("密码不能为空");
            view.setPasswordHintColor(view
                    .getMainView()
                    .getAccentColor());
            valid = false;
        }
        return valid;
    }

    @Override
    public void afterPasswordTextChange(String password) {
        // Clears the error only when one is showing and the new text is not blank, then restores
        // the normal hint and the secondary text colour. Typing only spaces into a flagged field
        // keeps the error.
        if (view.getPasswordError() != null && !password.trim().equalsIgnoreCase("")) {
            view.clearPasswordError(view
                    .getMainView()
                    .getPasswordHint());
            view.setPasswordHintColor(view
                    .getMainView()
                    .getSecondaryTextColor());
        }
    }

    @Override
    public void afterPhoneNumberTextChange(String phoneNumber) {
        if (view.getPhoneNumberError() != null && !phoneNumber.trim().equalsIgnoreCase("")) {
            view.clearPhoneNumberError(view
                    .getMainView()
                    .getPhoneNumberHint());
            view.setPhoneNumberHintColor(view
                    .getMainView()
                    .getSecondaryTextColor());
        }
    }

    @Override
    public void onClearPasswordClicked() {
        view.clearPassword();
    }

    @Override
    public void onClearPhoneNumberClicked() {
        view.clearPhoneNumber();
    }

    @Override
    public void onCreate() {
        view.initContentView();
        view.setPhoneNumberHint(view
                .getMainView()
                .getPhoneNumberHint());
        view.setPasswordHint(view
                .getMainView()
                .getPasswordHint());
    }

    @Override
    public void onDestroy() {
        // Releases the view here, so any login callback that arrives later finds null and skips
        // its UI update.
        view = null;
    }

    @Override
    public void onForgotPasswordClicked() {
        view.getMainView().navigateToForgotPwd();
    }

    @Override
    public void onLoginClicked() {
        // && short-circuits, so the password is checked only after the phone number passes. With
        // both fields empty, only the phone field shows an error.
        if (validatePhoneNumber() && validatePassword()) {
            model.loginPhoneNumber(
                    view.getPhoneNumber(),
                    view.getPassword(),
                    new PresenterLoginCallback(this));
        }
    }

    @Override
    public void onLoginQQClicked() {
        view.getMainView().loginQQ(new QqLoginCallback(this));
    }

    @Override
    public void onLoginWeChatClicked() {
        view.getMainView().loginWeChat();
    }

    @Override
    public void onLoginWeiboClicked() {
        view.getMainView().loginWeiBo(new WeiboLoginCallback(this));
    }

    @Override
    public void onPasswordFocusChange(boolean hasFocused) {
        // Guarded because the view may already have been released by onDestroy.
        if (view != null) {
            if (hasFocused) {
                view.showClearPassword();
            } else {
                view.hideClearPassword();
            }
        }
    }

    @Override
    public void onPhoneNumberFocusChange(boolean hasFocused) {
        if (view != null) {
            if (hasFocused) {
                view.showClearPhoneNumber();
            } else {
                view.hideClearPhoneNumber();
            }
        }
    }

    @Override
    public void onResume() {
        // Clear buttons start hidden on each resume and reappear only through the focus handlers.
        view.hideClearPassword();
        view.hideClearPhoneNumber();
    }

    @Override
    public void onShowPasswordCheckChange(boolean isChecked) {
        if (isChecked) {
            view.showPassword();
        } else {
            view.hidePassword();
        }
    }

    @Override
    public void onStop() {

    }
}

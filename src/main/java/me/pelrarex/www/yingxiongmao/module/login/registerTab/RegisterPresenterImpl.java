/*
 * Drives the registration tab. It checks the four form fields held by the view, shows or clears
 * the error on each field, and shows or hides each field's clear button. Registering is a chain of
 * asynchronous model calls: the phone code is verified first, VerifyCodeCallback then calls
 * signUp, and the sign-up result goes to RegisterUserCallback. The view reference is shared with
 * those callbacks and is set to null in onDestroy, so the callbacks check it before touching the
 * UI.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

public class RegisterPresenterImpl extends BasePresenter implements RegisterPresenter {

    /**
     * Package-private so the callback classes can reach the view; it is null after onDestroy,
     * which tells late callbacks to skip their UI work.
     */
    RegisterView view;
    private RegisterModel model;

    public RegisterPresenterImpl(RegisterView view, UserDAO dao) {
        super();
        this.view = view;
        // The model is built here from the DAO rather than passed in, so each presenter gets its
        // own RegisterModelImpl.
        model = new RegisterModelImpl(dao);
    }

    /**
     * 注册用户
     *
     * @param username    用户名
     * @param password    密码
     * @param phoneNumber 手机号码
     */
    final void signUp(String username, String password, String phoneNumber) {
        // Reached from VerifyCodeCallback once the code has been accepted; RegisterUserCallback
        // keeps this presenter so it can update the view when sign-up finishes.
        model.signUpUser(username, password, phoneNumber, new RegisterUserCallback(this));
    }

    /**
     * 校验手机号码是否为空
     *
     * @return true-填写校验通过，false-填写校验没通过
     */
    private boolean validatePhoneNumber() {
        boolean valid = true;

        String phoneNumber = view.getPhoneNumber();

        // Text made only of spaces trims to nothing, so it fails the same way as an empty field.
        if (phoneNumber.trim().equalsIgnoreCase("")) {
            valid = false;

            view.setPhoneNumberError("手机号码不能为空");
            // The hint stays in the accent colour while the error shows;
            // afterPhoneNumberTextChange turns it back to the secondary text colour.
            view.setPhoneNumberHintColor(view.getMainView().getAccentColor());
        }

        return valid;
    }

    private boolean validateCode() {
        boolean valid = true;

        String code = view.getCode();

        if (code.trim().equalsIgnoreCase("")) {
            valid = false;

            view.setCodeError("验证码不能为空");
            view.setCodeHintColor(view.getMainView().getAccentColor());
        }

        return valid;
    }

    private boolean validateUsername() {
        boolean valid = true;

        String username = view.getUsername();

        if (username.trim().equalsIgnoreCase("")) {
            valid = false;

            view.setUsernameError("用户名不能为空");
            view.setUsernameHintColor(view.getMainView().getAccentColor());
        }

        return valid;
    }

    private boolean validatePassword() {
        boolean valid = true;

        String password = view.getPassword();

        if (password.trim().equalsIgnoreCase("")) {
            valid = false;

            view.setPasswordError("密码不能为空");
            view.setPasswordHintColor(view.getMainView().getAccentColor());
        }

        return valid;
    }

    @Override
    public void afterCodeTextChange(String code) {
        // Acts only while an error is showing, so typing in a field that never failed leaves its
        // hint alone; the error clears as soon as the text holds a non-space character.
        if (view.getCodeError() != null) {
            if (!code.trim().equalsIgnoreCase("")) {
                // Clearing the error restores the main view's hint, which is the same text
                // onCreate set.
                view.clearCodeError(view.getMainView().getCodeHint());
                view.setCodeHintColor(view.getMainView().getSecondaryTextColor());
            }
        }
    }

    @Override
    public void afterPasswordTextChange(String password) {
        if (view.getPasswordError() != null) {
            if (!password.trim().equalsIgnoreCase("")) {
                view.clearPasswordError(view.getMainView().getPasswordHint());
                view.setPasswordHintColor(view.getMainView().getSecondaryTextColor());
            }
        }
    }

    @Override
    public void afterPhoneNumberTextChange(String phoneNumber) {
        if (view.getPhoneNumberError() != null) {
            if (!phoneNumber.trim().equalsIgnoreCase("")) {
                view.clearPhoneNumberError(view.getMainView().getPhoneNumberHint());
                view.setPhoneNumberHintColor(view.getMainView().getSecondaryTextColor());
            }
        }
    }

    @Override
    public void afterUsernameTextChange(String username) {
        if (view.getUsernameError() != null & !username.trim().equalsIgnoreCase("")) {
            view.clearUsernameError(view.getMainView().getUsernameHint());
            view.setUsernameHintColor(view.getMainView().getSecondaryTextColor());
        }
    }

    @Override
    public void onClearCodeClicked() {
        view.clearCode();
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
    public void onClearUsernameClicked() {
        view.clearUsername();
    }

    @Override
    public void onCodeFocusChange(boolean hasFocus) {
        // Focus events can arrive after onDestroy has set the view to null, so the null check
        // skips them.
        if (view != null) {
            if (hasFocus) {
                view.showClearCode();
            } else {
                view.hideClearCode();
            }
        }
    }

    @Override
    public void onCreate() {
        view.initContentView();
        // The hints come from the main view, so each field starts with the text that clearing its
        // error restores.
        view.setPhoneNumberHint(view.getMainView().getPhoneNumberHint());
        view.setCodeHint(view.getMainView().getCodeHint());
        view.setUsernameHint(view.getMainView().getUsernameHint());
        view.setPasswordHint(view.getMainView().getPasswordHint());
    }

    @Override
    public void onDestroy() {
        // Callbacks and focus handlers test for this null to skip UI work after teardown.
        view = null;
    }

    /**
     * 获取验证码
     */
    @Override
    public void onGetCodeClicked() {
        // A code request needs only the phone number, so the other fields are not checked here.
        if (validatePhoneNumber()) {
            model.requestMobilePhoneCode(view.getPhoneNumber(), new CodeSentCallback(this));
        }
    }

    @Override
    public void onPasswordFocusChange(boolean hasFocus) {
        if (view != null) {
            if (hasFocus) {
                view.showClearPassword();
            } else {
                view.hideClearPassword();
            }
        }
    }

    @Override
    public void onPhoneNumberFocusChange(boolean hasFocus) {
        if (view != null) {
            if (hasFocus) {
                view.showClearPhoneNumber();
            } else {
                view.hideClearPhoneNumber();
            }
        }
    }

    /**
     * 注册登录
     */
    @Override
    public void onRegisterClicked() {
        // The && chain stops at the first failing check, so only that field shows an error; for
        // example, with an empty code and an empty username, only the code error appears.
        if (validatePhoneNumber() && validateCode() && validateUsername() && validatePassword()) {
            // Sign-up is not started here; it runs from VerifyCodeCallback after the code has been
            // verified.
            model.verifyMobilePhoneCode(view.getPhoneNumber(), view.getCode(), new VerifyCodeCallback(this));
        }
    }

    @Override
    public void onResume() {
        // Each clear button is hidden on resume; the focus handlers show it again when its field
        // gains focus.
        view.hideClearPassword();
        view.hideClearPhoneNumber();
        view.hideClearCode();
        view.hideClearUsername();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onUsernameFocusChange(boolean hasFocus) {
        if (view != null) {
            if (hasFocus) {
                view.showClearUsername();
            } else {
                view.hideClearUsername();
            }
        }
    }
}

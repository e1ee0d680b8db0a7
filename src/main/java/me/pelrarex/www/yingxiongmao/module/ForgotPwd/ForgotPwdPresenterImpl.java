/*
 * Presenter for the password-reset screen. It validates the phone, code and password fields, shows
 * and clears their errors, and toggles each field's clear button on focus. It passes valid input
 * to the model with result callbacks. onCreate must run first to configure the view and register
 * this object as the back-press listener. onDestroy drops the view reference, after which only the
 * focus handlers check for null.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.module.main.BackPressListener;

public class ForgotPwdPresenterImpl extends BasePresenter implements ForgotPwdPresenter, BackPressListener {
    ForgotPwdView view;
    private ForgotPwdModel model;

    public ForgotPwdPresenterImpl(ForgotPwdView view, ForgotPwdModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Text is trimmed first, so a phone number of only spaces counts as empty. It then gets the
     * error message and the accent hint color that afterPhoneNumberTextChange later reverts.
     */
    private boolean validatePhoneNumber() {
        boolean valid = true;
        if (view.getPhoneNumber().trim().equalsIgnoreCase("")) {
            valid = false;
            view.setPhoneNumberError("手机号码不能为空");
            view.setPhoneNumberHintColor(view.getMainView().getAccentColor());
        }
        return valid;
    }

    private boolean validateCode() {
        boolean valid = true;
        if (view.getCode().trim().equalsIgnoreCase("")) {
            valid = false;
            view.setCodeError("验证码不能为空");
            view.setCodeHintColor(view.getMainView().getAccentColor());
        }
        return valid;
    }

    /**
     * Same rule as the other validators: blank after trimming fails, sets an error and tints the
     * hint with the accent color.
     */
    private boolean validatePassword() {
        boolean valid = true;
        if (view.getPassword().trim().equalsIgnoreCase("")) {
            valid = false;
            view.setPasswordError("密码不能为空");
            view.setPasswordHintColor(view.getMainView().getAccentColor());
        }
        return valid;
    }

    // View Callbacks

    @Override
    public void afterCodeTextChange(String text) {
        // Clears only when an error is showing and the new text is non-blank. Typing "1" after an
        // empty-code error restores the original hint text and the secondary color.
        if (view.getCodeError() != null && !text.trim().equalsIgnoreCase("")) {
            view.clearCodeError(view.getMainView().getCodeHint());
            view.setCodeHintColor(view.getMainView().getSecondaryTextColor());
        }
    }

    @Override
    public void afterPasswordTextChange(String text) {
        if (view.getPasswordError() != null && !text.trim().equalsIgnoreCase("")) {
            view.clearPasswordError(view.getMainView().getPasswordHint());
            view.setPasswordHintColor(view.getMainView().getSecondaryTextColor());
        }
    }

    @Override
    public void afterPhoneNumberTextChange(String text) {
        if (view.getPhoneNumberError() != null && !text.trim().equalsIgnoreCase("")) {
            view.clearPhoneNumberError(view.getMainView().getPhoneNumberHint());
            view.setPhoneNumberHintColor(view.getMainView().getSecondaryTextColor());
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key reaches here through the listener registered in onCreate, so it
        // navigates exactly like the toolbar back option.
        onOptionBackSelected();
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
    public void onCodeFocusChange(boolean hasFocus) {
        // The null check covers focus events that arrive after onDestroy has cleared the view.
        if (null != view) {
            if (hasFocus) {
                view.showClearCode();
            } else {
                view.hideClearCode();
            }
        }
    }

    @Override
    public void onCreate() {
        // The hints are copied from MainView here; the same MainView strings are passed back when
        // an error is cleared.
        view.initContentView();
        view.setupToolBar();
        view.setHasOptionsMenu();
        view.getMainView().setBackIndicator();
        view.getMainView().enableHome();
        view.getMainView().setTitle("重置密码");
        view.getMainView().setOnBackPressListener(this);
        view.setPhoneNumberHint(view.getMainView().getPhoneNumberHint());
        view.setCodeHint(view.getMainView().getCodeHint());
        view.setPasswordHint(view.getMainView().getPasswordHint());
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onGetCodeClicked() {
        // Only the phone number is needed to request a code, so the code and password fields are
        // not checked here.
        if (validatePhoneNumber()) {
            model.requestPasswordResetBySmsCode(view.getPhoneNumber(), new SendCodeCallback(this));
        }
    }

    @Override
    public boolean onOptionBackSelected() {
        view.getMainView().navigateToLogin();
        return true;
    }

    @Override
    public void onPasswordFocusChange(boolean hasFocus) {
        if (null != view) {
            if (hasFocus) {
                view.showClearPassword();
            } else {
                view.hideClearPassword();
            }
        }
    }

    @Override
    public void onPhoneNumberFocusChange(boolean hasFocus) {
        if (null != view) {
            if (hasFocus) {
                view.showClearPhoneNumber();
            } else {
                view.hideClearPhoneNumber();
            }
        }
    }

    @Override
    public void onResetPasswordClicked() {
        // The && chain stops at the first failure. With an empty phone and an empty code, only the
        // phone error is shown and the code field is left untouched.
        if (validatePhoneNumber() && validateCode() && validatePassword()) {
            model.resetPasswordBySmsCode(view.getPhoneNumber(),
                    view.getCode(),
                    view.getPassword(),
                    new ResetPasswordResultCallback(this));
        }
    }


    @Override
    public void onResume() {
        // Every clear button starts hidden on resume. The focus handlers show one again only while
        // its field has focus.
        view.hideClearPassword();
        view.hideClearPhoneNumber();
        view.hideClearCode();
    }

    @Override
    public void onStop() {

    }
}

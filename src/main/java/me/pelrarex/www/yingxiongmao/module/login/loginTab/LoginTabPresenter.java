/*
 * Presenter contract for the login tab: lifecycle callbacks plus one handler for each user action
 * the fragment forwards, namely text changes, button clicks, focus changes and the show-password
 * toggle.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface LoginTabPresenter extends LifecycleCallbacks {
    void afterPasswordTextChange(String password);

    void afterPhoneNumberTextChange(String phoneNumber);

    void onClearPasswordClicked();

    void onClearPhoneNumberClicked();

    void onForgotPasswordClicked();

    void onLoginClicked();

    void onLoginQQClicked();

    void onLoginWeChatClicked();

    void onLoginWeiboClicked();

    void onPasswordFocusChange(boolean hasFocused);

    void onPhoneNumberFocusChange(boolean hasFocused);

    void onShowPasswordCheckChange(boolean isChecked);
}

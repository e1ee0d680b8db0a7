/*
 * Receives every user event that the register tab forwards: focus changes, clear-button clicks and
 * text changes for the phone number, code, username and password fields, plus the get-code and
 * register clicks. The fragment also calls the lifecycle callbacks on create, resume, stop and
 * destroy.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface RegisterPresenter extends LifecycleCallbacks {

    void onClearPhoneNumberClicked();
    void afterPhoneNumberTextChange(String phoneNumber);
    void onPhoneNumberFocusChange(boolean hasFocus);
    void onCodeFocusChange(boolean hasFocus);
    void onClearCodeClicked();
    void afterCodeTextChange(String code);
    void onGetCodeClicked();
    void onUsernameFocusChange(boolean hasFocus);
    void onClearUsernameClicked();
    void afterUsernameTextChange(String username);
    void onPasswordFocusChange(boolean hasFocus);
    void onClearPasswordClicked();
    void afterPasswordTextChange(String password);
    void onRegisterClicked();
}

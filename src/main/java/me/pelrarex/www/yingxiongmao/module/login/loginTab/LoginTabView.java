/*
 * View contract the login-tab presenter drives. It covers reading the entered phone number and
 * password, showing errors in field hints and reading them back, toggling the clear buttons and
 * password visibility, passing on third-party login details, and showing a snackbar.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface LoginTabView extends BaseView {
    void clearPassword();

    /**
     * Takes the hint to restore, because the error message had replaced it.
     */
    void clearPasswordError(String passwordHint);

    void clearPhoneNumber();

    void clearPhoneNumberError(String phoneNumberHint);

    MainView getMainView();

    String getPassword();

    String getPasswordError();

    String getPhoneNumber();

    String getPhoneNumberError();

    void hideClearPassword();

    void hideClearPhoneNumber();

    void hidePassword();

    /**
     * Passes third-party login details onward; the view does not log in itself.
     */
    void loginThirdParty(String username, String token, String expires, String snsType, String openId);

    void setPasswordError(String passwordError);

    void setPasswordHint(String passwordHint);

    void setPasswordHintColor(int color);

    void setPhoneNumberError(String phoneNumberError);

    void setPhoneNumberHint(String phoneNumberHint);

    void setPhoneNumberHintColor(int color);

    void showClearPassword();

    void showClearPhoneNumber();

    void showPassword();

    void showSnackBar(String message);
}

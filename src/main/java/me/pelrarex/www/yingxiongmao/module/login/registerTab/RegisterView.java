/*
 * Declares what the register presenter may do to the screen. The phone number, code, username and
 * password fields each get the same nine operations: set hint, set hint color, show or hide the
 * clear button, clear the text, read the text, and read, set or clear an error message. An error
 * is a string that is null when absent, and the set and clear methods are meant to be used as a
 * pair. getMainView reaches the host screen, and showSnackBar shows a short message.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface RegisterView extends BaseView {

    void setPhoneNumberHint(String hint);
    void setPhoneNumberHintColor(int color);
    void showClearPhoneNumber();
    void hideClearPhoneNumber();
    void clearPhoneNumber();
    String getPhoneNumber();
    String getPhoneNumberError();
    void setPhoneNumberError(String msg);
    void clearPhoneNumberError(String hint);

    void setCodeHint(String hint);
    void setCodeHintColor(int color);
    void showClearCode();
    void hideClearCode();
    void clearCode();
    String getCode();
    String getCodeError();
    void setCodeError(String msg);
    void clearCodeError(String hint);

    void setUsernameHint(String hint);
    void setUsernameHintColor(int color);
    void showClearUsername();
    void hideClearUsername();
    void clearUsername();
    String getUsername();
    String getUsernameError();
    void setUsernameError(String msg);
    void clearUsernameError(String hint);

    void setPasswordHint(String hint);
    void setPasswordHintColor(int color);
    void showClearPassword();
    void hideClearPassword();
    void clearPassword();
    String getPassword();
    String getPasswordError();
    void setPasswordError(String msg);
    void clearPasswordError(String hint);

    MainView getMainView();
    void showSnackBar(String msg);
}

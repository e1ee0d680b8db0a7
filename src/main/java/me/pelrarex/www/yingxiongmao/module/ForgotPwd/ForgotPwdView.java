/*
 * Contract for the reset-password screen as driven by ForgotPwdPresenterImpl. It exposes raw field
 * text, which the presenter trims itself. It also exposes per-field error state, where a non-null
 * error getter means an error is displayed. Each clearXError takes the hint text to restore. The
 * clear-button show and hide methods, toolbar setup and snack bar messages complete it.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface ForgotPwdView extends BaseView {
    public void clearCode();

    /**
     * The hint argument replaces the error text; the presenter passes MainView's code hint.
     */
    public void clearCodeError(String hint);

    public void clearPassword();

    public void clearPasswordError(String hint);

    public void clearPhoneNumber();

    public void clearPhoneNumberError(String hint);

    public String getCode();

    /**
     * The presenter treats a non-null return as an error currently being shown.
     */
    public String getCodeError();

    public MainView getMainView();

    public String getPassword();

    public String getPasswordError();

    public String getPhoneNumber();

    public String getPhoneNumberError();

    public void hideClearCode();

    public void hideClearPassword();

    public void hideClearPhoneNumber();

    public void setCodeError(String error);

    public void setCodeHint(String hint);

    public void setCodeHintColor(int color);

    public void setHasOptionsMenu();

    public void setPasswordError(String error);

    public void setPasswordHint(String hint);

    public void setPasswordHintColor(int color);

    public void setPhoneNumberError(String error);

    public void setPhoneNumberHint(String hint);

    public void setPhoneNumberHintColor(int color);

    public void setupToolBar();

    public void showClearCode();

    public void showClearPassword();

    public void showClearPhoneNumber();

    public void showSnackBar(String msg);
}

/*
 * Contract the fragment calls into: the text-change hooks take each field's new content, the click
 * and focus events cover all three fields and both buttons, and onOptionBackSelected returns
 * whether back was handled, plus the inherited lifecycle callbacks.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface ForgotPwdPresenter extends LifecycleCallbacks {
    public void afterCodeTextChange(String content);

    public void afterPasswordTextChange(String content);

    public void afterPhoneNumberTextChange(String content);

    public void onClearCodeClicked();

    public void onClearPasswordClicked();

    public void onClearPhoneNumberClicked();

    public void onCodeFocusChange(boolean hasFocus);

    public void onGetCodeClicked();

    public boolean onOptionBackSelected();

    public void onPasswordFocusChange(boolean hasFocus);

    public void onPhoneNumberFocusChange(boolean hasFocus);

    public void onResetPasswordClicked();
}

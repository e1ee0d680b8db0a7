/*
 * Passes each focus change of the password field, with its new focus state, to the fragment's
 * onPasswordFocusChange.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    PasswordFocusListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPasswordFocusChange(hasFocus);
    }
}

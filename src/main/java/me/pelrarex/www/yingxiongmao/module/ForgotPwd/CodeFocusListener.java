/*
 * Passes each focus change of the code field, with its new focus state, to the fragment's
 * onCodeFocusChange.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

class CodeFocusListener implements View.OnFocusChangeListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    CodeFocusListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onCodeFocusChange(hasFocus);
    }
}

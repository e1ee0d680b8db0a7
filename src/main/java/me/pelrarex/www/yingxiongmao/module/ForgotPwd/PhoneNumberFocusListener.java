/*
 * Passes each focus change of the phone number field, with its new focus state, to the fragment's
 * onPhoneNumberFocusChange.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    PhoneNumberFocusListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPhoneNumberFocusChange(hasFocus);
    }
}

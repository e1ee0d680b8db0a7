/*
 * Forwards debounced clicks on the phone number's clear button to the fragment's
 * onClearPhoneNumberClicked; the base class drops rapid repeat clicks before doClick runs.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPhoneNumberClickListener extends DebouncingOnClickListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    ClearPhoneNumberClickListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClearPhoneNumberClicked();
    }
}

/*
 * Forwards debounced clicks on the password's clear button to the fragment's
 * onClearPasswordClicked; the base class drops rapid repeat clicks before doClick runs.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPasswordClickListener extends DebouncingOnClickListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    ClearPasswordClickListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClearPasswordClicked();
    }
}

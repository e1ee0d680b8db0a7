/*
 * Forwards debounced clicks on the code's clear button to the fragment's onClearCodeClicked; the
 * base class drops rapid repeat clicks before doClick runs.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCodeClickListener extends DebouncingOnClickListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    ClearCodeClickListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClearCodeClicked();
    }
}

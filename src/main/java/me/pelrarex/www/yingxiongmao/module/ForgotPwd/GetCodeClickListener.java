/*
 * Forwards debounced clicks on the get-code button to the fragment's onGetCodeClicked; the base
 * class drops rapid repeat clicks before doClick runs.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
    final ForgotPwdFragment$$ViewBinder binder;
    final ForgotPwdFragment fragment;

    GetCodeClickListener(ForgotPwdFragment$$ViewBinder binder, ForgotPwdFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onGetCodeClicked();
    }
}

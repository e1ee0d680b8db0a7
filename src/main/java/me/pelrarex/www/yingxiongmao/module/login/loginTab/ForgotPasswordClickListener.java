/*
 * Relays a debounced click on the forgot-password control to the login fragment's
 * onForgotPasswordClicked handler. The base class drops rapid repeat clicks, so a double tap
 * navigates only once.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * login-和ButterKnife绑定的回调
 */
class ForgotPasswordClickListener extends DebouncingOnClickListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    ForgotPasswordClickListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onForgotPasswordClicked();
    }
}

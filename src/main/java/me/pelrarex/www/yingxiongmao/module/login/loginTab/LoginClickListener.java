/*
 * Relays a debounced click on the login button to the login fragment's onLoginClicked handler. The
 * base class drops rapid repeat clicks, so a double tap starts only one login.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * login-和butterknife绑定的回调
 */
class LoginClickListener extends DebouncingOnClickListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    LoginClickListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onLoginClicked();
    }
}

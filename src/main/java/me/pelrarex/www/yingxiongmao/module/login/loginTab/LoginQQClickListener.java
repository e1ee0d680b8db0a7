/*
 * Relays a debounced click on the QQ login control to the login fragment's onLoginQQClicked
 * handler. The base class drops rapid repeat clicks, so a double tap starts only one QQ login.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * login-和ButterKnife绑定的回调
 */
class LoginQQClickListener extends DebouncingOnClickListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    LoginQQClickListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onLoginQQClicked();
    }
}

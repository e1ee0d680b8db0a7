/*
 * Relays a debounced click on the clear-phone-number control to the login fragment's
 * onClearPhoneNumberClicked handler. The base class drops rapid repeat clicks, so a double tap
 * clears only once.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * login-和ButterKnife绑定的回调
 */
class ClearPhoneNumberClickListener extends DebouncingOnClickListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    ClearPhoneNumberClickListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClearPhoneNumberClicked();
    }
}

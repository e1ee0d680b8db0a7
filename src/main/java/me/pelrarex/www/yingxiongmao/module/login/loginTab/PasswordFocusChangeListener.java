package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

/**
 * login-和ButterKnife绑定的回调
 */
class PasswordFocusChangeListener implements android.view.View.OnFocusChangeListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    PasswordFocusChangeListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    /**
     * This binding is not debounced. hasFocus is true when the password field gains focus and false
     * when it loses it.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPasswordFocusChange(hasFocus);
    }
}

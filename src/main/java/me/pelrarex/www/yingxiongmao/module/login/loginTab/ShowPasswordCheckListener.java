package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.widget.CompoundButton;

/**
 * login-和butterknife绑定的回调
 */
class ShowPasswordCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final LoginTabFragment$$ViewBinder viewBinder;
    final LoginTabFragment fragment;

    ShowPasswordCheckListener(LoginTabFragment$$ViewBinder viewBinder, LoginTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    /**
     * isChecked is the new checked state. True asks the fragment to reveal the password, and false
     * masks it again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.onShowPasswordCheckChange(isChecked);
    }
}

/*
 * Focus listener that LoginTabFragment$$ViewBinder installs on the phone-number field. It forwards
 * each focus change to the fragment's onPhoneNumberFocusChange, which passes it on to the
 * presenter.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;

class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    final LoginTabFragment$$ViewBinder binder;
    final LoginTabFragment fragment;

    PhoneNumberFocusListener(LoginTabFragment$$ViewBinder loginTabFragmentViewBinder, LoginTabFragment loginTabFragment) {
        binder = loginTabFragmentViewBinder;
        fragment = loginTabFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPhoneNumberFocusChange(hasFocus);
    }
}

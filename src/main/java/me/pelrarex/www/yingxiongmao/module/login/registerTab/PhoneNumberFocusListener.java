/*
 * Focus listener that the view binder puts on the phone-number field. It passes each gain or loss
 * of focus, as hasFocus, to the fragment's onPhoneNumberFocusChange.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    final RegisterTabFragment$$ViewBinder binder;
    final RegisterTabFragment fragment;
    PhoneNumberFocusListener(RegisterTabFragment$$ViewBinder binder, RegisterTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPhoneNumberFocusChange(hasFocus);
    }
}

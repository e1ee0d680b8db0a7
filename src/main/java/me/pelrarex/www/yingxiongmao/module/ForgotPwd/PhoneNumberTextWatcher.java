/*
 * Links the forgot-password phone field to its presenter. Only afterTextChanged acts, so the
 * presenter sees the complete text after each edit and no partial change ranges.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the phone field's text after each edit to the presenter's afterPhoneNumberTextChange.
 */
class PhoneNumberTextWatcher implements TextWatcher {
    final ForgotPwdFragment fragment;

    PhoneNumberTextWatcher(ForgotPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The presenter is read through the fragment on each call, so it has to be assigned before
        // the first edit reaches this watcher.
        fragment.presenter.afterPhoneNumberTextChange(s.toString());
    }
}

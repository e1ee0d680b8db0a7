/*
 * Links the login tab's password field to its presenter. The two earlier TextWatcher stages are
 * empty, so each edit reaches the presenter once, carrying the field's complete current text.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the password field's text after each edit to the presenter's afterPasswordTextChange.
 */
class PasswordTextWatcher implements TextWatcher {
    final LoginTabFragment fragment;

    PasswordTextWatcher(LoginTabFragment fragment) {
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
        // The presenter is read from the fragment on every edit, so it must be assigned before the
        // field first changes.
        fragment.presenter.afterPasswordTextChange(s.toString());
    }
}

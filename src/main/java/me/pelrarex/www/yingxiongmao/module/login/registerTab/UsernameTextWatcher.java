package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the username field's text after each edit to the presenter's afterUsernameTextChange.
 */
class UsernameTextWatcher implements TextWatcher {
    final RegisterTabFragment fragment;

    UsernameTextWatcher(RegisterTabFragment fragment) {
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
        fragment.presenter.afterUsernameTextChange(s.toString());
    }
}

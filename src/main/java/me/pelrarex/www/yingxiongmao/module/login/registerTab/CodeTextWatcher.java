package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the code field's text after each edit to the presenter's afterCodeTextChange.
 */
class CodeTextWatcher implements TextWatcher {
    final RegisterTabFragment fragment;

    CodeTextWatcher(RegisterTabFragment fragment) {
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
        fragment.presenter.afterCodeTextChange(s.toString());
    }
}

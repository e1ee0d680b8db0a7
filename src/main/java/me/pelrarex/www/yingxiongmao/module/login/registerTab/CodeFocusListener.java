/*
 * Focus listener that the view binder puts on the code field. It passes each gain or loss of
 * focus, as hasFocus, to the fragment's onCodeFocusChange.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

class CodeFocusListener implements View.OnFocusChangeListener {
    final RegisterTabFragment$$ViewBinder binder;
    final RegisterTabFragment fragment;
    CodeFocusListener(RegisterTabFragment$$ViewBinder binder, RegisterTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onCodeFocusChange(hasFocus);
    }
}

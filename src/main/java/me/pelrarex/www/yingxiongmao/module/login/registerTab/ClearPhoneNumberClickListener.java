/*
 * Click listener that the view binder puts on the clear-phone-number button. When the debouncing
 * base class passes a click on, it calls the fragment's onClearPhoneNumberClicked.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPhoneNumberClickListener extends DebouncingOnClickListener {
    final RegisterTabFragment$$ViewBinder binder;
    final RegisterTabFragment fragment;
    ClearPhoneNumberClickListener(RegisterTabFragment$$ViewBinder binder, RegisterTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClearPhoneNumberClicked();
    }
}

/*
 * Click listener that the view binder puts on the clear-code button. When the debouncing base
 * class passes a click on, it calls the fragment's onClearCodeClicked.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCodeClickListener extends DebouncingOnClickListener {
    final RegisterTabFragment$$ViewBinder binder;
    final RegisterTabFragment fragment;
    ClearCodeClickListener(RegisterTabFragment$$ViewBinder binder, RegisterTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClearCodeClicked();
    }
}

/*
 * Click listener that the view binder puts on the clear-password button. When the debouncing base
 * class passes a click on, it calls the fragment's onClearPasswordClicked.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPasswordClickListener extends DebouncingOnClickListener {
    final RegisterTabFragment$$ViewBinder binder;
    final RegisterTabFragment fragment;
    ClearPasswordClickListener(RegisterTabFragment$$ViewBinder binder, RegisterTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClearPasswordClicked();
    }
}

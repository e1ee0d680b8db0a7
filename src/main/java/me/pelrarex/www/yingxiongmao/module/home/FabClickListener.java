/*
 * Click listener for the floating action button. Its base class debounces repeated clicks and
 * calls doClick, which forwards to the fragment's onFAButtonClicked.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabClickListener extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder binder;
  final HomeFragment fragment;

  FabClickListener(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onFAButtonClicked();
  }
}

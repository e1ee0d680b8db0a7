/*
 * Forwards taps on the about row to SettingMainFragment.onAboutClicked. The ButterKnife debouncing
 * base drops a repeat click that arrives before the previous one has finished dispatching.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final SettingMainFragment$$ViewBinder binder;
  final SettingMainFragment fragment;

  AboutClickListener(SettingMainFragment$$ViewBinder binder, SettingMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAboutClicked();
  }
}

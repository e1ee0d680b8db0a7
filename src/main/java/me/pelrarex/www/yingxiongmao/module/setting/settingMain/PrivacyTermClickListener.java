/*
 * Forwards taps on the privacy-term row to SettingMainFragment.onPrivacyTermClicked, which asks
 * the presenter to open the privacy page. The debouncing base drops quick repeat taps.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyTermClickListener extends DebouncingOnClickListener {
  final SettingMainFragment$$ViewBinder binder;
  final SettingMainFragment fragment;

  PrivacyTermClickListener(SettingMainFragment$$ViewBinder binder, SettingMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPrivacyTermClicked();
  }
}

/*
 * Forwards taps on the version-update row to SettingMainFragment.onVersionUpdateClicked, which
 * calls the update agent directly. The debouncing base drops quick repeat taps.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionUpdateClickListener extends DebouncingOnClickListener {
  final SettingMainFragment$$ViewBinder binder;
  final SettingMainFragment fragment;

  VersionUpdateClickListener(SettingMainFragment$$ViewBinder binder, SettingMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onVersionUpdateClicked();
  }
}

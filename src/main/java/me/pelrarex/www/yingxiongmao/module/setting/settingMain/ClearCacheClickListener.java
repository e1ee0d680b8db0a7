/*
 * Forwards taps on the clear-cache row to SettingMainFragment.onClearCacheClicked, which has the
 * presenter show a confirmation dialog. The debouncing base drops quick repeat taps.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheClickListener extends DebouncingOnClickListener {
  final SettingMainFragment$$ViewBinder binder;
  final SettingMainFragment fragment;

  ClearCacheClickListener(SettingMainFragment$$ViewBinder binder, SettingMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClearCacheClicked();
  }
}

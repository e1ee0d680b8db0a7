/*
 * Butter Knife binder for SettingFragment. bind finds the toolbar, app bar and main content views
 * by id in the inflated layout and assigns them to the fragment's fields. unbind sets those fields
 * back to null.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import android.view.View;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

// Generated code from Butter Knife. Do not modify!
public class SettingFragment$$ViewBinder<T extends me.pelrarex.www.yingxiongmao.module.setting.SettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is missing, so the layout
   * must contain all three views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Dropping the references lets the fragment let go of its views; SettingFragment calls this
   * through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
  }
}

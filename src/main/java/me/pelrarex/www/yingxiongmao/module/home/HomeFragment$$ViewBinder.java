/*
 * Connects HomeFragment's view fields to the views in its inflated layout and releases them again.
 * bind looks up each view by id, casts it to the field's type and assigns it. unbind sets all six
 * fields back to null, so the fragment holds no views after unbinding.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import me.pelrarex.www.yingxiongmao.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The fab lookup also wires a click handler, so its description names both the field and
    // onFAButtonClicked. findRequiredView uses this text when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFAButtonClicked'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // view still refers to the fab here, so the listener is attached before view is reused for the
    // next lookup.
    view.setOnClickListener(new FabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.fab = null;
    target.mainContent = null;
    target.viewPager = null;
  }
}

/*
 * Copies the recycler_view view into the fragment's recyclerView field when ButterKnife binds the
 * fragment. It nulls that field again on unbind.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import android.view.View;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

public class HomeTabFragment$$ViewBinder<T extends HomeTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the inflated layout has no recycler_view.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}

/*
 * Binds FavoriteFragment's four annotated view fields by resource id when ButterKnife.bind runs,
 * and nulls them on unbind.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import android.view.View;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

public class FavoriteFragment$$ViewBinder<T extends FavoriteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, naming the field in its message, when the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * FavoriteFragment.onDestroyView calls ButterKnife.unbind, which lands here. The fragment then
   * holds no views after they are destroyed.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
  }
}

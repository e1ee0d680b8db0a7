/*
 * Binds the fragment's webView field to the view with id R.id.webView found in the source, failing
 * through findRequiredView if it is absent. Unbind sets the field back to null.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.pelrarex.www.yingxiongmao.R;

public class SettingWebViewFragment$$ViewBinder<T extends SettingWebViewFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}

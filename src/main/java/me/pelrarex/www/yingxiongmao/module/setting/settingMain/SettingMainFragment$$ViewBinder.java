/*
 * Connects SettingMainFragment to its inflated layout. bind looks up each of the six rows by id
 * and stores it in the fragment's matching field. It then attaches a debounced listener that calls
 * the fragment's matching click method. unbind clears those fields again. The fragment's
 * ButterKnife.bind and ButterKnife.unbind calls drive these two methods, so unbind follows bind.
 * The listeners hold the fragment for as long as the views keep them.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.pelrarex.www.yingxiongmao.R;

public class SettingMainFragment$$ViewBinder<T extends me.pelrarex.www.yingxiongmao.module.setting.settingMain.SettingMainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method in
    // the message. Every one of the six ids must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onClearCacheClicked'");
    // castView casts to the field's MaterialRippleLayout type and reports the field name if the
    // view has another type.
    target.clearCache = finder.castView(view, R.id.clear_cache, "field 'clearCache'");
    view.setOnClickListener(
      new ClearCacheClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.about, "field 'about' and method 'onAboutClicked'");
    target.about = finder.castView(view, R.id.about, "field 'about'");
    view.setOnClickListener(
      new AboutClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onFeedbackClicked'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    view.setOnClickListener(
      new FeedbackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.service_term, "field 'serviceTerm' and method 'onServiceTermClicked'");
    target.serviceTerm = finder.castView(view, R.id.service_term, "field 'serviceTerm'");
    view.setOnClickListener(
      new ServiceTermClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.privacy_term, "field 'privacyTerm' and method 'onPrivacyTermClicked'");
    target.privacyTerm = finder.castView(view, R.id.privacy_term, "field 'privacyTerm'");
    view.setOnClickListener(
      new PrivacyTermClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.version_update, "field 'versionUpdate' and method 'onVersionUpdateClicked'");
    target.versionUpdate = finder.castView(view, R.id.version_update, "field 'versionUpdate'");
    view.setOnClickListener(
      new VersionUpdateClickListener(this, target)
    );
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.clearCache = null;
    target.about = null;
    target.feedback = null;
    target.serviceTerm = null;
    target.privacyTerm = null;
    target.versionUpdate = null;
  }
}

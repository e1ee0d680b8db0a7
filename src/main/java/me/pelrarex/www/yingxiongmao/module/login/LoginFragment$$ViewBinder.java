/*
 * Binds the login screen's five layout views into LoginFragment's package-visible fields, and
 * clears them again. bind looks up each id in the source with findRequiredView and then casts the
 * view to the field's type. The description string names the field, so a missing view or a wrong
 * type is reported against that field. unbind nulls the same five fields.
 */
package me.pelrarex.www.yingxiongmao.module.login;

import android.view.View;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

@SuppressWarnings("unchecked")
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
        target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    }

    /**
     * Called when the fragment's view is destroyed, so the fragment keeps no references to views
     * that are gone.
     */
    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.appbar = null;
        target.mainContent = null;
    }
}

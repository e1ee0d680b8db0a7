/*
 * Drives the settings web view. On creation it asks the view to set up its content and options
 * menu, copies the page title to the main view, registers itself as the main view's back-press
 * listener, and loads the view's URL. A hardware back press (onBackPressed) and the up button
 * (onOptionBackSelected) both navigate to the main settings screen.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.module.main.BackPressListener;

public class SettingWebViewPresenterImpl extends BasePresenter implements BackPressListener, SettingWebViewPresenter {

    private SettingWebViewModel model;
    private SettingWebViewView view;

    public SettingWebViewPresenterImpl(SettingWebViewView view) {
        this.view = view;
        model = new SettingWebViewModelImpl();
    }

    @Override
    public void onCreate() {
        view.initContentView();
        view.setHasOptionsMenu();
        view.getMainView().setTitle(view.getTitle());
        view.getMainView().setOnBackPressListener(this);
        view.loadUrl(view.getUrl());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBackPressed() {
        onOptionBackSelected();
    }

    @Override
    public boolean onOptionBackSelected() {
        view.getSettingView().navigateToSettingMain();
        return true;
    }
}

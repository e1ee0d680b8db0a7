/*
 * Presenter for the settings screen. On create it prepares the view, sets up its toolbar and opens
 * the main settings page; the other lifecycle hooks do nothing.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;

public class SettingPresenterImpl extends BasePresenter implements SettingPresenter {

    private SettingView view;
    private SettingModel model;

    public SettingPresenterImpl(SettingView view) {
        this.view = view;
        model = new SettingModelImpl();
    }

    @Override
    public void onCreate() {
        // Each step is a call on the view, so the fragment's views must already be bound, as they
        // are by the time onViewCreated runs.
        view.initContentView();
        view.setupToolBar();
        view.navigateToSettingMain();
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onResume() {}

    @Override
    public void onStop() {}
}

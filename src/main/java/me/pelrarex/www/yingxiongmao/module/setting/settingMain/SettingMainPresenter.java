/*
 * Contract the settings fragment calls into: lifecycle hooks from LifecycleCallbacks, one handler
 * per settings row, and the toolbar back action.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface SettingMainPresenter extends LifecycleCallbacks {
    /**
     * Returns whether the back selection was consumed.
     */
    boolean onOptionBackSelected();

    void onClearCacheClicked();

    void onAboutClicked();

    void onFeedbackClicked();

    void onPrivacyTermClicked();

    void onServiceTermClicked();

    void onVersionUpdateClicked();
}

/*
 * Presenter contract: lifecycle callbacks plus a back handler that returns whether it consumed the
 * press.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface SettingWebViewPresenter extends LifecycleCallbacks {
    boolean onOptionBackSelected();
}

/*
 * What the presenter needs from the settings fragment: the activity-level MainView, the parent
 * SettingView, and a way to turn on the fragment's options menu.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.module.setting.SettingView;

public interface SettingMainView extends BaseView {
    MainView getMainView();
    SettingView getSettingView();

    void setHasOptionsMenu();
}

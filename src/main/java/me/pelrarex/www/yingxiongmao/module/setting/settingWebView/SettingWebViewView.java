/*
 * Operations the settings web view presenter calls on its fragment: menu setup, the enclosing main
 * and settings views, and the page title, URL and loader.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.module.setting.SettingView;

public interface SettingWebViewView extends BaseView {

    void setHasOptionsMenu();

    SettingView getSettingView();

    MainView getMainView();

    String getTitle();

    String getUrl();

    void loadUrl(String url);
}

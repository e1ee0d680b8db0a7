/*
 * Contract that the settings presenter drives: going to the main page or to a web page given by
 * url and title, setting up the toolbar, and showing confirmation dialogs whose events go to a
 * DialogCallback. It also gives access to the hosting main view.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface SettingView extends BaseView {

    MainView getMainView();

    void navigateToAbout(String url, String title);

    void navigateToFeedback(String url, String title);

    void navigateToPrivacyTerm(String url, String title);

    void navigateToServiceTerm(String url, String title);

    void navigateToSettingMain();

    void setupToolBar();

    /**
     * SettingFragment reuses the dialog after the first call, keeping the first callback and only
     * refreshing the texts.
     */
    void showClearCacheDialog(String title, String content, String positiveText,
            String negativeText, DialogCallback callback);

    void showVersionUpdateDialog(String title, String content, String positiveText, String negativeText, DialogCallback callback);
}

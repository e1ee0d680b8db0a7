/*
 * Passive view contract for the login screen: the tab-building, toolbar and pager setup steps the
 * presenter calls, plus access to the host MainView.
 */
package me.pelrarex.www.yingxiongmao.module.login;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface LoginView extends BaseView {

    void addLoginTab(String title);

    void addRegisterTab(String title);

    String getLoginTabTitle();

    MainView getMainView();

    String getRegisterTabTitle();

    void setHasOptionsMenu();

    void setupToolBar();

    void setupViewPager();
}

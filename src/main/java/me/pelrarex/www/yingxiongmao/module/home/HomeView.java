package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

/**
 * Contract for the home screen. addHomeTab pairs the category key (English name) that the tab
 * loads with the visible tab title.
 */
public interface HomeView extends BaseView {
    MainView getMainView();
    void showSnackBar(String message);
    void setupViewPager();
    void addHomeTab(String categoryEnName, String categoryCName);
    void hideFabButton();
    void showFabButton();
    void setupToolBar();
    void setOnFabButtonPressedListener(FabPressedListener listener);

    void setHasOptionsMenu();
    void actionNeedLogin();
}

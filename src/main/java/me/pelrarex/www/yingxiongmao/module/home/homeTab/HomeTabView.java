/*
 * Contract the presenter uses to drive one tab: it reads the category key, manages the list's
 * items, scrolls, and reaches the home screen and main activity.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.home.HomeView;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface HomeTabView extends BaseView {
    String getCategoryKey();

    void clearInstagramItems();
    void notifyInstagramItemsChanged();
    void appendInstagramItems(List<IInstagramModel> items);
    /**
     * Must precede setupRecyclerView, which attaches the adapter that this call builds.
     */
    void setInstagramItems(List<IInstagramModel> items);
    void setupRecyclerView();

    void scrollToPosition(int position);

    MainView getMainView();
    HomeView getHomeView();

    boolean isUserVisible();
}

/*
 * Receives the tab's user events (refresh, scroll direction, load more, fab clicks) plus lifecycle
 * and item callbacks.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabItemListener;

public interface HomeTabPresenter extends LifecycleCallbacks, TabItemListener {
    void onRefresh();

    void onRecyclerViewScrollDown();
    void onRecyclerViewScrollUp();

    void onLoadMore(int itemsCount);

    void onFabButtonClicked();
}

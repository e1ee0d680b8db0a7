/*
 * Favorites screen presenter contract covering lifecycle, tab item actions, refresh, paging by
 * skip count and back navigation.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabItemListener;

public interface FavoritePresenter extends LifecycleCallbacks, TabItemListener {
    void onRefresh();
    void onLoadMore(int skip, int maxLastVisiblePosition);
    boolean onOptionBackSelected();
}

/*
 * Favorites screen view contract. Items can be set, appended or cleared;
 * notifyInstagramItemsChanged redraws after an item's state changes; getMainView reaches the host
 * for snackbars and sharing.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public interface FavoriteView extends BaseView {
    void setupToolBar();
    void setupRecyclerView();
    void setInstagramItems(List<IInstagramModel> itemList);
    void appendInstagramItems(List<IInstagramModel> itemList);
    void clearInstagramItems();
    void notifyInstagramItemsChanged();
    MainView getMainView();
    void scrollToPosition(final int position);
    void setHasOptionsMenu();
}

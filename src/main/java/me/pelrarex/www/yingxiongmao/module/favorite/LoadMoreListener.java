/*
 * Forwards the list's load-more event to the fragment's current presenter.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

class LoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {
    final FavoriteFragment fragment;

    LoadMoreListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // The skip is one less than the items shown: with 20 items loaded, the next query skips
        // 19.
        this.fragment.presenter.onLoadMore(itemsCount - 1, maxLastVisiblePosition);
    }
}

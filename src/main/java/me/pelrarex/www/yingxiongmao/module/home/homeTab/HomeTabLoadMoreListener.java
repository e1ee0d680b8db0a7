/*
 * Forwards the list widget's load-more request to the fragment's presenter, passing one less than
 * the reported count, so 21 becomes 20.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

class HomeTabLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {
    final HomeTabFragment fragment;

    HomeTabLoadMoreListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        fragment.presenter.onLoadMore(itemsCount - 1);
    }
}

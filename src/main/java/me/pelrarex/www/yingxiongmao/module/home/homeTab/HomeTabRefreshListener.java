/*
 * Passes a swipe-to-refresh gesture on the tab's list straight to the fragment's presenter.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeTabFragment fragment;

    HomeTabRefreshListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.onRefresh();
    }
}

/*
 * Forwards the pull-to-refresh gesture to the fragment's current presenter.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteFragment fragment;

    RefreshListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.presenter.onRefresh();
    }
}

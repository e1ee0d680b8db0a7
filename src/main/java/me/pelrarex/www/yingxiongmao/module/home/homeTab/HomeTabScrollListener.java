/*
 * Turns scroll direction changes on the tab's list into presenter calls: scrolling down and
 * scrolling up each map to their own presenter method.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.widget.recycler.ScrollDirectionListener;

class HomeTabScrollListener extends ScrollDirectionListener {
    final HomeTabFragment fragment;

    HomeTabScrollListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollingDown() {
        fragment.presenter.onRecyclerViewScrollDown();
    }

    @Override
    public void onScrollingUp() {
        fragment.presenter.onRecyclerViewScrollUp();
    }
}

package me.pelrarex.www.yingxiongmao.widget.recycler;

import android.support.v7.widget.RecyclerView;

/**
 * Reports the direction of each scroll step: a positive dy (content moving up, list going
 * further down) is scrolling down, a negative dy is scrolling up.
 */
public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            onScrollingDown();
        } else if (dy < 0) {
            onScrollingUp();
        }
    }

    public abstract void onScrollingDown();

    public abstract void onScrollingUp();
}

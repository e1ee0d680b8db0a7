// Stand-in for the UltimateRecyclerView library's list view: a SwipeRefreshLayout around a
// RecyclerView, with a load-more callback when the last row shows.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UltimateRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    public final RecyclerView mRecyclerView;

    final RefreshStopObserver refreshStopObserver = new RefreshStopObserver(this);
    UltimateViewAdapter adapter;
    OnLoadMoreListener onLoadMoreListener;
    boolean loadMoreEnabled;
    int lastShownPosition = -1;

    /**
     * The child views are built in code, so the custom attributes that the library reads from
     * attrs when it inflates its own layout have no effect here.
     */
    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new LastRowScrollListener(this));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(UltimateViewAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(refreshStopObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(refreshStopObserver);
        }
        lastShownPosition = -1;
        mRecyclerView.setAdapter(adapter);
    }

    public void enableLoadmore() {
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    void onListScrolled() {
        // Load-more fires only with a LinearLayoutManager or a subclass such as GridLayoutManager,
        // while the library also handles staggered grids.
        if (!loadMoreEnabled || onLoadMoreListener == null || adapter == null
                || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int count = adapter.getItemCount();
        // fires once each time the last row comes into view
        if (last == count - 1 && last != lastShownPosition) {
            onLoadMoreListener.loadMore(count, last);
        }
        lastShownPosition = last;
    }

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    static class LastRowScrollListener extends RecyclerView.OnScrollListener {
        final UltimateRecyclerView view;

        LastRowScrollListener(UltimateRecyclerView view) {
            this.view = view;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            view.onListScrolled();
        }
    }

    static class RefreshStopObserver extends RecyclerView.AdapterDataObserver {
        final UltimateRecyclerView view;

        RefreshStopObserver(UltimateRecyclerView view) {
            this.view = view;
        }

        @Override
        public void onChanged() {
            view.mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    }
}

// Stand-in for the UltimateRecyclerView library's adapter: an optional header row and one
// custom load-more footer row around the subclass's items.
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class UltimateViewAdapter<VH extends UltimateRecyclerviewViewHolder> extends RecyclerView.Adapter<VH> {
    static final int TYPE_ITEM = 0;
    static final int TYPE_HEADER = 1;
    static final int TYPE_FOOTER = 2;

    protected View customHeaderView = null;
    View customLoadMoreView;

    public void setCustomLoadMoreView(View view) {
        customLoadMoreView = view;
    }

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customHeaderView != null ? 1 : 0) + (customLoadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (customHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (customLoadMoreView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return getViewHolder(customHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent);
    }
}

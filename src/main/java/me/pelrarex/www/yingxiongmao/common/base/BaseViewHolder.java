package me.pelrarex.www.yingxiongmao.common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls onViewHolderCreated with the item view once the holder is constructed, so subclasses bind
 * their views there.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        onViewHolderCreated(itemView);
    }

    public abstract void onViewHolderCreated(View v);
}

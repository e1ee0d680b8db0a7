/*
 * Turns a tap on a card's pause button into TabItemListener.onPauseButtonClicked. It passes the
 * holder and item model fixed when TabViewHolder.setupPauseButton built it, and ignores the
 * clicked View.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class PauseClickListener implements View.OnClickListener {
    final TabViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    PauseClickListener(TabViewHolder holder, TabItemListener listener, IInstagramModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override public void onClick(View v) {
        listener.onPauseButtonClicked(holder, model);
    }
}

/*
 * Turns a tap on a card's resume button into TabItemListener.onResumeButtonClicked. It passes the
 * holder and item model fixed when TabViewHolder.setupResumeButton built it, and ignores the
 * clicked View.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ResumeClickListener implements View.OnClickListener {
    final TabViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    ResumeClickListener(TabViewHolder holder, TabItemListener listener, IInstagramModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override public void onClick(View v) {
        listener.onResumeButtonClicked(holder, model);
    }
}

/*
 * Ties one row's holder and item to a view so that a click is passed to the shared TabItemListener
 * as onShareButtonClicked with that same pair, letting the listener tell which row was tapped.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ShareClickListener implements View.OnClickListener{
    final TabViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    ShareClickListener(TabViewHolder holder,TabItemListener listener,IInstagramModel model){
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }
    @Override
    public void onClick(View v) {
        listener.onShareButtonClicked(holder,model);
    }
}

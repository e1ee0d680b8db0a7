/*
 * Holds one row's UltimateViewHolder and item so that a click on the view it is set on reaches the
 * shared TabItemListener as onPauseButtonClicked. The clicked View itself is not passed on.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class UltimatePauseClickListener implements View.OnClickListener{
    final UltimateViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    UltimatePauseClickListener(UltimateViewHolder holder,TabItemListener listener,IInstagramModel model){
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }
    @Override
    public void onClick(View v) {
        listener.onPauseButtonClicked(holder,model);
    }
}

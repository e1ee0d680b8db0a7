/*
 * Reports that a card's VideoView has prepared its source by calling
 * TabItemListener.onVideoPrepared with the holder and model captured in
 * TabViewHolder.setupVideoView. The MediaPlayer argument is not passed on.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.media.MediaPlayer;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final TabViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    PreparedListener(TabViewHolder holder, TabItemListener listener, IInstagramModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override public void onPrepared(MediaPlayer mp) {
        listener.onVideoPrepared(holder, model);
    }
}

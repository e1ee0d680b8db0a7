/*
 * Forwards the end of playback on a card's VideoView to TabItemListener.onVideoCompleted, passing
 * the holder and item model that TabViewHolder.setupVideoView captured. The MediaPlayer argument
 * is not passed on.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.media.MediaPlayer;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final TabViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    CompletionListener(TabViewHolder holder, TabItemListener listener, IInstagramModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override public void onCompletion(MediaPlayer mp) {
        listener.onVideoCompleted(holder, model);
    }
}

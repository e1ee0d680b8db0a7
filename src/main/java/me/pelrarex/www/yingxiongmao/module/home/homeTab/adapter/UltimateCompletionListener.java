/*
 * Holds one row's UltimateViewHolder and item so that when a MediaPlayer finishes playback, the
 * shared TabItemListener receives onVideoCompleted for that row. The MediaPlayer passed to
 * onCompletion is not forwarded.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.media.MediaPlayer;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class UltimateCompletionListener implements MediaPlayer.OnCompletionListener {
    final UltimateViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;
    UltimateCompletionListener(UltimateViewHolder holder,TabItemListener listener,IInstagramModel model){
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onVideoCompleted(holder,model);
    }
}

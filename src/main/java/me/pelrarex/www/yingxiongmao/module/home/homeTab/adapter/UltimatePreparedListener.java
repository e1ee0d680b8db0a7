/*
 * Holds one row's UltimateViewHolder and item so that when a MediaPlayer becomes ready to play,
 * the shared TabItemListener receives onVideoPrepared for that row. The MediaPlayer passed to
 * onPrepared is not forwarded.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.media.MediaPlayer;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class UltimatePreparedListener implements MediaPlayer.OnPreparedListener{
    final UltimateViewHolder holder;
    final TabItemListener listener;
    final IInstagramModel model;

    UltimatePreparedListener(UltimateViewHolder holder,TabItemListener listener,IInstagramModel model){
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        listener.onVideoPrepared(holder,model);
    }
}

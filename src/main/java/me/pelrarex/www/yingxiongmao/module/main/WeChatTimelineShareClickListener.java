package me.pelrarex.www.yingxiongmao.module.main;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * Ties one IInstagramModel to a click and hands it to the listener's WeChat timeline share
 * handler.
 */
class WeChatTimelineShareClickListener implements View.OnClickListener {

    final MainActivity activity;
    final SnsShareListener listener;
    final IInstagramModel model;

    WeChatTimelineShareClickListener(MainActivity activity, SnsShareListener listener, IInstagramModel model) {
        this.activity = activity;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        listener.onShareWeChatTimelineClicked(model);
    }
}

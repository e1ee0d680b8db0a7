package me.pelrarex.www.yingxiongmao.module.main;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * Ties one IInstagramModel to a click, so the listener knows which item to share to WeChat.
 */
class WeChatShareClickListener implements View.OnClickListener {

    final MainActivity activity;
    final SnsShareListener listener;
    final IInstagramModel model;

    WeChatShareClickListener(MainActivity activity, SnsShareListener listener, IInstagramModel model) {
        this.activity = activity;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        listener.onShareWeChatClicked(model);
    }
}

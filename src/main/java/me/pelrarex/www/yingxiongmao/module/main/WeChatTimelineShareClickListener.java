package me.pelrarex.www.yingxiongmao.module.main;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * Ties one IInstagramModel to a click and hands it to the presenter's WeChat timeline share
 * handler.
 */
class WeChatTimelineShareClickListener implements View.OnClickListener {

    final MainActivity activity;
    final SnsShareListener presenter;
    final IInstagramModel model;

    WeChatTimelineShareClickListener(MainActivity activity, SnsShareListener presenter, IInstagramModel model) {
        this.activity = activity;
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        presenter.onShareWeChatTimelineClicked(model);
    }
}

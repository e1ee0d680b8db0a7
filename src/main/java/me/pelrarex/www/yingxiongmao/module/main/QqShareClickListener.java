package me.pelrarex.www.yingxiongmao.module.main;

import android.view.View;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * Ties one IInstagramModel to a click, so the presenter knows which item to share to QQ.
 */
class QqShareClickListener implements View.OnClickListener {

    final MainActivity activity;
    final SnsShareListener presenter;
    final IInstagramModel model;

    QqShareClickListener(MainActivity activity, SnsShareListener presenter, IInstagramModel model) {
        this.activity = activity;
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        presenter.onShareQQClicked(model);
    }
}

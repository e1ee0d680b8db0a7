/*
 * Routes each share button to presenter.shareTo, passing a platform key string, the application
 * model and the post.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.main.SnsShareListener;

class ShareClickListener implements SnsShareListener {

    final HomeTabPresenterImpl presenter;
    final IApplicationModel appModel;

    ShareClickListener(HomeTabPresenterImpl presenter, IApplicationModel appModel) {
        this.presenter = presenter;
        this.appModel = appModel;
    }

    @Override
    public void onShareQQClicked(IInstagramModel model) {
        // The keys qq, weixin, weixin timeline and weibo must match the strings that
        // ShareImageCallback compares against case-insensitively. A key it does not recognise
        // leads to no share at all.
        this.presenter.shareTo("qq", this.appModel, model);
    }

    @Override
    public void onShareWeChatClicked(IInstagramModel model) {
        this.presenter.shareTo("weixin", this.appModel, model);
    }

    @Override
    public void onShareWeChatTimelineClicked(IInstagramModel model) {
        this.presenter.shareTo("weixin timeline", this.appModel, model);
    }

    @Override
    public void onShareWeiboClicked(IInstagramModel model) {
        this.presenter.shareTo("weibo", this.appModel, model);
    }
}

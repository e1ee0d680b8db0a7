/*
 * Turns each share-menu click into a call to presenter.loadShareImage, passing a platform key and
 * the application model given at construction. The four keys are the same strings
 * FavoriteShareImageCallback compares, ignoring case, to choose a share method, so a key changed
 * here must also change there.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.main.SnsShareListener;

class FavoriteShareClickListener implements SnsShareListener {
    final FavoritePresenterImpl presenter;
    final IApplicationModel applicationModel;

    FavoriteShareClickListener(FavoritePresenterImpl presenter, IApplicationModel applicationModel) {
        this.presenter = presenter;
        this.applicationModel = applicationModel;
    }

    @Override
    public void onShareWeChatClicked(IInstagramModel instagramModel) {
        presenter.loadShareImage("weixin", applicationModel, instagramModel);
    }

    @Override
    public void onShareQQClicked(IInstagramModel instagramModel) {
        presenter.loadShareImage("qq", applicationModel, instagramModel);
    }

    @Override
    public void onShareWeiboClicked(IInstagramModel instagramModel) {
        presenter.loadShareImage("weibo", applicationModel, instagramModel);
    }

    @Override
    public void onShareWeChatTimelineClicked(IInstagramModel instagramModel) {
        // This key differs from the plain "weixin" key by its suffix, and
        // FavoriteShareImageCallback shares it with the timeline flag set to true.
        presenter.loadShareImage("weixin timeline", applicationModel, instagramModel);
    }
}

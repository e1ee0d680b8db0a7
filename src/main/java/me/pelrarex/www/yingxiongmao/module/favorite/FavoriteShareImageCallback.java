/*
 * Once the item's image has loaded, shares a link, title and description through the main view's
 * share method for the platform named by the key. The link is urlPrefix followed by the item's
 * object id, so prefix "p/" and id "abc" give "p/abc". Nothing is shared if the view is gone or if
 * the key matches no branch.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.io.InputStream;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class FavoriteShareImageCallback implements FavoriteImageStreamCallback {
    final FavoritePresenterImpl presenter;
    final String platform;
    final String urlPrefix;
    final IInstagramModel instagramModel;
    final String title;
    final String description;
    final String imageUrl;
    FavoriteShareImageCallback(FavoritePresenterImpl presenter, String platform, String urlPrefix, IInstagramModel instagramModel, String title, String description, String imageUrl) {
        this.presenter = presenter;
        this.platform = platform;
        this.urlPrefix = urlPrefix;
        this.instagramModel = instagramModel;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        if(presenter.view !=null) {
            // Keys are compared ignoring case, so "WEIXIN" also takes this branch. The final false
            // selects the non-timeline share.
            if(platform.equalsIgnoreCase("weixin")) {
                presenter.view.getMainView().shareToWeChat(
                        urlPrefix + instagramModel.getInstagramBean().getObjectId(),
                        title,
                        description,
                        inputStream,
                        false);
            } else if(platform.equalsIgnoreCase("weixin timeline")) {
                presenter.view.getMainView().shareToWeChat(
                        urlPrefix + instagramModel.getInstagramBean().getObjectId(),
                        title,
                        description,
                        inputStream,
                        true);
            }  else if(platform.equalsIgnoreCase("weibo")) {
                presenter.view.getMainView().shareToWeiBo(
                        urlPrefix + instagramModel.getInstagramBean().getObjectId(),
                        title,
                        description,
                        inputStream);
            } else if(platform.equalsIgnoreCase("qq")) {
                // Unlike the other branches, this one passes imageUrl rather than the loaded
                // stream, with a fixed display label as the last argument.
                presenter.view.getMainView().shareToQQ(
                        urlPrefix + instagramModel.getInstagramBean().getObjectId(),
                        title,
                        description,
                        imageUrl,
                        "英雄猫");
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}

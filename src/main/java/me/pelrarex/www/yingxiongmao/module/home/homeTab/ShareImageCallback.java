/*
 * Receives the loaded image stream for a share and hands it, with a link, title and text, to the
 * main view's sharer for the chosen platform. The platform key comes from ShareClickListener
 * through the presenter.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.io.InputStream;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ShareImageCallback implements ImageStreamCallback {

    final HomeTabPresenterImpl presenter;
    final String platform;
    /**
     * Prepended to the post's object id to form the shared link; for example, a prefix ending in a
     * slash plus the id gives one link per post.
     */
    final String linkPrefix;
    final IInstagramModel model;
    final String title;
    final String text;
    /**
     * Only the QQ branch uses this URL; the other platforms get the image as the stream.
     */
    final String imageUrl;

    ShareImageCallback(HomeTabPresenterImpl presenter, String platform, String linkPrefix, IInstagramModel model, String title, String text, String imageUrl) {
        this.presenter = presenter;
        this.platform = platform;
        this.linkPrefix = linkPrefix;
        this.model = model;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(InputStream stream) {
        if (null != this.presenter.fragment) {
            // Both WeChat keys call shareToWeChat, differing only in the last flag: false for
            // weixin, true for weixin timeline.
            if (this.platform.equalsIgnoreCase("weixin")) {
                this.presenter.fragment.getMainView().shareToWeChat(
                        linkPrefix + this.model.getInstagramBean().getObjectId(), title,
                        text, stream, false);
            } else if (this.platform.equalsIgnoreCase("weixin timeline")) {
                this.presenter.fragment.getMainView().shareToWeChat(
                        linkPrefix + this.model.getInstagramBean().getObjectId(), title,
                        text, stream, true);
            } else if (this.platform.equalsIgnoreCase("weibo")) {
                this.presenter.fragment.getMainView().shareToWeiBo(
                        linkPrefix + model.getInstagramBean().getObjectId(), title, text, stream);
            } else if (this.platform.equalsIgnoreCase("qq")) {
                // QQ receives the image URL plus a fixed label instead of the stream.
                this.presenter.fragment.getMainView().shareToQQ(
                        linkPrefix + model.getInstagramBean().getObjectId(), title, text,
                        imageUrl, "英雄猫");
            }
        }
    }
}

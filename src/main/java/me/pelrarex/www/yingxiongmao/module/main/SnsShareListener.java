package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * The four targets of the share dialog, each given the item to share.
 */
public interface SnsShareListener {
    void onShareQQClicked(IInstagramModel instagramModel);

    void onShareWeChatClicked(IInstagramModel instagramModel);

    void onShareWeChatTimelineClicked(IInstagramModel instagramModel);

    void onShareWeiboClicked(IInstagramModel instagramModel);
}

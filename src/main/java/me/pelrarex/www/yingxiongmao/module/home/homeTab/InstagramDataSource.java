package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * Every method returns void and hands its result to the given callback. The overloads without page
 * arguments take no paging values.
 */
public interface InstagramDataSource {

    void getInstagramItems(int page, int resultsPerPage, String userQuestMillis, InstagramItemsCallback callback);

    void getInstagramItems(String userQuestMillis, InstagramItemsCallback callback);

    void getInstagramItemsByPopularity(int page, int resultsPerPage, InstagramItemsCallback callback);

    void getInstagramItemsByPopularity(InstagramItemsCallback callback);

    void locateItemVideoUri(IInstagramModel model, VideoUriCallback callback);

    void getImageStream(String url, ImageStreamCallback callback);
}

/*
 * Declares the tab's data operations: items by category key or by popularity, each with or without
 * offset and limit paging. It also resolves an item's video URI and opens an image stream. Every
 * result is delivered through a callback.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface HomeTabModel {
    /** Items in the first page and in each page loaded after it. */
    int PAGE_SIZE = 20;

    void getInstagramItems(int offset, int limit, String categoryKey, InstagramItemsCallback callback);

    void getInstagramItems(String categoryKey, InstagramItemsCallback callback);

    void getInstagramItemsByPopularity(int offset, int limit, InstagramItemsCallback callback);

    void getInstagramItemsByPopularity(InstagramItemsCallback callback);

    void locateItemVideoUri(IInstagramModel model, VideoUriCallback callback);

    void getImageStream(String url, ImageStreamCallback callback);
}

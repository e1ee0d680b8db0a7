/*
 * Receives the outcome of a post-list fetch: the item list on success, or a message to show on
 * failure.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface InstagramItemsCallback {

    void onSuccess(List<IInstagramModel> items);

    void onFailure(String message);

}

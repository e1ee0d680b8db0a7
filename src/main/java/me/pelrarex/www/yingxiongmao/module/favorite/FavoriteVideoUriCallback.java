/*
 * Receives the video URI that was located for a given item.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface FavoriteVideoUriCallback {
    void onVideoUriLocated(IInstagramModel item, String videoUri);
}

/*
 * Receives the URI chosen for playing an item's video.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface VideoUriCallback {
    void onVideoUriLocated(IInstagramModel model, String uri);
}

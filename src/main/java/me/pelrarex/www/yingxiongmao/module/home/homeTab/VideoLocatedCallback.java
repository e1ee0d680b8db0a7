/*
 * Receives a post's resolved video address and has the tab view given at construction load it, but
 * only while the presenter's fragment is non-null.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabView;

class VideoLocatedCallback implements VideoUriCallback {

    final HomeTabPresenterImpl presenter;
    final TabView videoView;

    VideoLocatedCallback(HomeTabPresenterImpl presenter, TabView videoView) {
        this.presenter = presenter;
        this.videoView = videoView;
    }

    @Override
    public void onVideoUriLocated(IInstagramModel model, String uri) {
        if (null != this.presenter.fragment) {
            this.videoView.loadVideo(uri);
        }
    }
}

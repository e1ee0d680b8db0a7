/*
 * Passes a located video URI to the TabView it was built with so that view loads the video. It
 * does nothing once the presenter's view is null.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabView;

class FavoriteVideoUriListener implements FavoriteVideoUriCallback {
    final FavoritePresenterImpl presenter;
    final TabView adapter;

    FavoriteVideoUriListener(FavoritePresenterImpl presenter, TabView adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onVideoUriLocated(IInstagramModel item, String videoUri) {
        if(presenter.view != null)
            adapter.loadVideo(videoUri);
    }
}

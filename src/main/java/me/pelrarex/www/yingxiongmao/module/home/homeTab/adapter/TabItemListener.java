/*
 * Callbacks through which a card hands taps and video events to the code driving the list. Each
 * callback gets the TabView that raised it and the item model bound to that card.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface TabItemListener {
    void onViewHolderCreated(TabView view);
    void onViewHolderBind(TabView view, IInstagramModel model);
    void onLikeButtonClicked(TabView view, IInstagramModel model);
    void onShareButtonClicked(TabView view, IInstagramModel model);
    void onFavoriteButtonClicked(TabView view, IInstagramModel model);
    void onPlayButtonClicked(TabView view, IInstagramModel model);
    /**
     * This and onVideoCompleted come from VideoView playback events rather than from a tap, via
     * the listeners that setupVideoView installs.
     */
    void onVideoPrepared(TabView view, IInstagramModel model);
    void onVideoCompleted(TabView view, IInstagramModel model);
    void onPauseButtonClicked(TabView view, IInstagramModel model);
    void onResumeButtonClicked(TabView view, IInstagramModel model);
}

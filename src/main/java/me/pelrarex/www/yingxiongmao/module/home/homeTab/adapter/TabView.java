/*
 * Lets a presenter drive one feed card without touching widget classes. Through it the presenter
 * fills the owner, image and like count, and ties each button and video event to a
 * TabItemListener. It also toggles which of image, video, progress and the play, pause and resume
 * buttons are shown. TabViewHolder and UltimateViewHolder implement it over the same twelve
 * widgets.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * 实际对应的是一个ViewHolder。
 */
public interface TabView {
    void setOwner(String owner);
    void setImageURI(String uri);
    void setImageRatio(float ratio);
    /**
     * In both shown implementations each setup method builds a fresh listener for the given model,
     * so calling it again on a recycled card replaces the earlier item's binding.
     */
    void setupLikeButton(final TabItemListener listener, final IInstagramModel model);
    void setupShareButton(final TabItemListener listener, final IInstagramModel model);
    void setupFavoriteButton(final TabItemListener listener, final IInstagramModel model);
    void setupPlayButton(final TabItemListener listener, final IInstagramModel model);
    void setupVideoView(final TabItemListener listener, final IInstagramModel model);
    void setupPauseButton(final TabItemListener listener, final IInstagramModel model);
    void setupResumeButton(final TabItemListener listener, final IInstagramModel model);
    void showBtnPlay();
    void hideBtnPlay();
    void showPogress();
    void hideProgress();
    void showVideoView();
    void hideVideoView();
    void startVideo();
    void loadVideo(String url);
    void stopVideo();
    void clearVideo();
    void hideImage();
    void showImage();
    void showBtnPause();
    void hideBtnPause();
    void showBtnResume();
    void hideBtnResume();
    void resumeVideo();
    void pauseVideo();
    void showBtnLike();
    void cancelBtnLike();
    void showBtnFavorite();
    void cancelBtnFavorite();
    void setLikeCount(String likeCount);
}

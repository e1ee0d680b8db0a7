/*
 * Implements TabView for one feed card on top of BaseViewHolder. The card shows an owner name, a
 * Fresco image, like, share and favorite buttons with a like count, and an inline VideoView with
 * play, pause and resume buttons and a progress bar. Widgets are bound by ButterKnife in
 * onViewHolderCreated; after that the card is driven only through TabView calls. Every setup
 * method wraps this holder, the TabItemListener and the current model in a small listener object.
 * Events therefore come back tagged with the right card and item.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.common.base.BaseViewHolder;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public class TabViewHolder extends BaseViewHolder implements TabView {

    @Bind(R.id.card_view) CardView cardView;

    @Bind(R.id.tv_owner) TextView tvOwner;

    @Bind(R.id.image_view) SimpleDraweeView imageView;
    @Bind(R.id.btn_like) ImageButton btnLike;
    @Bind(R.id.btn_share) ImageButton btnShare;
    @Bind(R.id.btn_favorite) ImageButton btnFavorite;
    @Bind(R.id.tv_like_count) TextView tvLikeCount;

    @Bind(R.id.video_view) VideoView videoView;
    @Bind(R.id.btn_play) Button btnPlay;
    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.btn_pause) Button btnPause;
    @Bind(R.id.btn_resume) Button btnResume;

    /**
     * Only hands the item view to BaseViewHolder. Nothing is bound here, so the widget fields stay
     * null until onViewHolderCreated runs.
     */
    public TabViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void onViewHolderCreated(View v) {
        ButterKnife.bind(this, v);
    }

    public void setOwner(String name) {
        tvOwner.setText(name);
    }

    public void setImageURI(String uri) {
        imageView.setImageURI(Uri.parse(uri));
    }

    /**
     * Fresco takes ratio as width divided by height. For example, 1.5 on a card 600 px wide gives
     * an image 400 px tall.
     */
    public void setImageRatio(float ratio) {
        imageView.setAspectRatio(ratio);
    }

    /**
     * A new listener object is made on every call, and setOnClickListener replaces the previous
     * one. Rebinding a recycled holder to another item therefore leaves no earlier model on the
     * button; the same holds for the other setup methods.
     */
    public void setupLikeButton(TabItemListener listener, IInstagramModel model) {
        btnLike.setOnClickListener(new LikeClickListener(this, listener, model));
    }

    public void setupShareButton(TabItemListener listener, IInstagramModel model) {
        btnShare.setOnClickListener(new ShareClickListener(this, listener, model));
    }

    public void setupFavoriteButton(TabItemListener listener, IInstagramModel model) {
        btnFavorite.setOnClickListener(new FavoriteClickListener(this, listener, model));
    }

    public void setupPlayButton(TabItemListener listener, IInstagramModel model) {
        btnPlay.setOnClickListener(new PlayClickListener(this, listener, model));
    }

    /**
     * Both playback events are hooked together with the same listener and model, so
     * onVideoPrepared and onVideoCompleted report the same card and item.
     */
    public void setupVideoView(TabItemListener listener, IInstagramModel model) {
        videoView.setOnPreparedListener(new PreparedListener(this, listener, model));
        videoView.setOnCompletionListener(new CompletionListener(this, listener, model));
    }

    public void setupPauseButton(TabItemListener listener, IInstagramModel model) {
        btnPause.setOnClickListener(new PauseClickListener(this, listener, model));
    }

    public void setupResumeButton(TabItemListener listener, IInstagramModel model) {
        btnResume.setOnClickListener(new ResumeClickListener(this, listener, model));
    }

    public void showBtnPlay() {
        btnPlay.setVisibility(View.VISIBLE);
    }

    public void hideBtnPlay() {
        btnPlay.setVisibility(View.GONE);
    }

    public void showPogress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showVideoView() {
        videoView.setVisibility(View.VISIBLE);
    }

    public void hideVideoView() {
        videoView.setVisibility(View.GONE);
    }

    /**
     * Starts playing the URI set by loadVideo. resumeVideo makes the same call, which continues
     * from the point where pauseVideo stopped.
     */
    public void startVideo() {
        videoView.start();
    }

    public void loadVideo(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void stopVideo() {
        videoView.stopPlayback();
    }

    /**
     * Unlike stopVideo, which keeps the URI set, this also drops the source, so the VideoView is
     * left with nothing to play.
     */
    public void clearVideo() {
        videoView.stopPlayback();
        videoView.setVideoURI(null);
    }

    /**
     * INVISIBLE, unlike the GONE used for the other widgets, keeps the image's space in the layout
     * while it is hidden.
     */
    public void hideImage() {
        imageView.setVisibility(View.INVISIBLE);
    }

    public void showImage() {
        imageView.setVisibility(View.VISIBLE);
    }

    public void showBtnPause() {
        btnPause.setVisibility(View.VISIBLE);
    }

    public void hideBtnPause() {
        btnPause.setVisibility(View.GONE);
    }

    public void showBtnResume() {
        btnResume.setVisibility(View.VISIBLE);
    }

    public void hideBtnResume() {
        btnResume.setVisibility(View.GONE);
    }

    public void resumeVideo() {
        videoView.start();
    }

    public void pauseVideo() {
        videoView.pause();
    }

    @Override public void setLikeCount(String count) {
        tvLikeCount.setText(count);
    }

    /**
     * The liked state is shown only by swapping the drawable between pink and grey. The holder
     * keeps no flag, so the caller must track which state applies.
     */
    @Override public void showBtnLike() {
        btnLike.setImageResource(R.drawable.icon_pink_like);
    }

    @Override public void cancelBtnLike() {
        btnLike.setImageResource(R.drawable.icon_grey_like);
    }

    /**
     * Favorite works like like: only the pink or grey drawable changes, and no state is kept here.
     */
    @Override public void showBtnFavorite() {
        btnFavorite.setImageResource(R.drawable.icon_pink_favorite_folder);
    }

    @Override public void cancelBtnFavorite() {
        btnFavorite.setImageResource(R.drawable.icon_grey_favorite_folder);
    }
}

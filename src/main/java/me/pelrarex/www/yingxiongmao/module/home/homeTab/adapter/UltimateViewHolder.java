/*
 * Implements TabView for one feed card on the UltimateRecyclerviewViewHolder base, with the same
 * twelve widgets and the same behaviour as TabViewHolder. Binding happens in the constructor
 * instead of a separate creation callback, and only when asked. Each setup method wraps this
 * holder, the TabItemListener and the model in an Ultimate-prefixed listener object, so events
 * reach the TabItemListener with the right card and item. The remaining methods map TabView calls
 * onto visibility changes, VideoView control and drawable swaps.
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
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public class UltimateViewHolder extends com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder
        implements TabView {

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
     * With bindViews true the twelve fields are filled from itemView at once. With false they all
     * stay null, and no TabView method here may be called on that holder.
     */
    public UltimateViewHolder(View itemView, boolean bindViews) {
        super(itemView);
        if (bindViews) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override public void setOwner(String owner) {
        tvOwner.setText(owner);
    }

    @Override public void setImageURI(String uri) {
        imageView.setImageURI(Uri.parse(uri));
    }

    /**
     * The ratio is width over height, so 0.75 on a card 400 px wide makes the image about 533 px
     * tall.
     */
    @Override public void setImageRatio(float ratio) {
        imageView.setAspectRatio(ratio);
    }

    /**
     * Each call builds a new listener, and setOnClickListener replaces the old one. A recycled
     * holder rebound to another item therefore stops reporting the earlier model; the same holds
     * for every setup method below.
     */
    @Override
    public void setupLikeButton(final TabItemListener listener, final IInstagramModel model) {
        btnLike.setOnClickListener(new UltimateLikeClickListener(this, listener, model));
    }

    @Override
    public void setupShareButton(final TabItemListener listener, final IInstagramModel model) {
        btnShare.setOnClickListener(new UltimateShareClickListener(this, listener, model));
    }

    @Override
    public void setupFavoriteButton(final TabItemListener listener, final IInstagramModel model) {
        btnFavorite.setOnClickListener(new UltimateFavoriteClickListener(this, listener, model));
    }

    @Override
    public void setupPlayButton(final TabItemListener listener, final IInstagramModel model) {
        btnPlay.setOnClickListener(new UltimatePlayClickListener(this, listener, model));
    }

    /**
     * Prepared and completion are wired in one call with the same listener and model, so both
     * events name the same card and item.
     */
    @Override
    public void setupVideoView(final TabItemListener listener, final IInstagramModel model) {
        videoView.setOnPreparedListener(new UltimatePreparedListener(this, listener, model));
        videoView.setOnCompletionListener(new UltimateCompletionListener(this, listener, model));
    }

    @Override
    public void setupPauseButton(final TabItemListener listener, final IInstagramModel model) {
        btnPause.setOnClickListener(new UltimatePauseClickListener(this, listener, model));
    }

    @Override
    public void setupResumeButton(final TabItemListener listener, final IInstagramModel model) {
        btnResume.setOnClickListener(new UltimateResumeClickListener(this, listener, model));
    }

    @Override public void showBtnPlay() {
        btnPlay.setVisibility(View.VISIBLE);
    }

    @Override public void hideBtnPlay() {
        btnPlay.setVisibility(View.GONE);
    }

    /**
     * The method name is kept as TabView declares it, since it overrides that interface method.
     */
    @Override public void showPogress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override public void showVideoView() {
        videoView.setVisibility(View.VISIBLE);
    }

    @Override public void hideVideoView() {
        videoView.setVisibility(View.GONE);
    }

    /**
     * VideoView.start plays the source set by loadVideo; resumeVideo reuses it to continue after
     * pauseVideo.
     */
    @Override public void startVideo() {
        videoView.start();
    }

    @Override public void loadVideo(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override public void stopVideo() {
        videoView.stopPlayback();
    }

    /**
     * Stops first, then drops the source, as TabViewHolder.clearVideo does.
     */
    @Override public void clearVideo() {
        videoView.stopPlayback();
        videoView.setVideoURI(null);
    }

    /**
     * INVISIBLE rather than GONE keeps the image's layout space while it is hidden.
     */
    @Override public void hideImage() {
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override public void showImage() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override public void showBtnPause() {
        btnPause.setVisibility(View.VISIBLE);
    }

    @Override public void hideBtnPause() {
        btnPause.setVisibility(View.GONE);
    }

    @Override public void showBtnResume() {
        btnResume.setVisibility(View.VISIBLE);
    }

    @Override public void hideBtnResume() {
        btnResume.setVisibility(View.GONE);
    }

    @Override public void resumeVideo() {
        videoView.start();
    }

    @Override public void pauseVideo() {
        videoView.pause();
    }

    /**
     * The text is shown as given; any formatting of the count happens in the caller.
     */
    @Override public void setLikeCount(String count) {
        tvLikeCount.setText(count);
    }

    /**
     * The liked state exists only as this pink or grey drawable. Nothing is stored, so the caller
     * has to know which to show.
     */
    @Override public void showBtnLike() {
        btnLike.setImageResource(R.drawable.icon_pink_like);
    }

    @Override public void cancelBtnLike() {
        btnLike.setImageResource(R.drawable.icon_grey_like);
    }

    /**
     * Favorite follows the same pattern: only the icon changes between pink and grey.
     */
    @Override public void showBtnFavorite() {
        btnFavorite.setImageResource(R.drawable.icon_pink_favorite_folder);
    }

    @Override public void cancelBtnFavorite() {
        btnFavorite.setImageResource(R.drawable.icon_grey_favorite_folder);
    }
}

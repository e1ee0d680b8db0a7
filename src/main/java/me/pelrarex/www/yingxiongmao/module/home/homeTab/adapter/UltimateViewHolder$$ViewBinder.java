/*
 * Fills UltimateViewHolder's twelve @Bind fields from an inflated card and clears them again. bind
 * looks up each id in field order in the source and casts the view to the field's declared type.
 * unbind nulls the same fields. UltimateViewHolder's constructor reaches bind through
 * ButterKnife.bind(this, itemView), and only when its bindViews flag is true.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.pelrarex.www.yingxiongmao.R;

/**
 * T is bounded by UltimateViewHolder, so subclasses share this binder. It reaches the
 * package-private fields because it is in the same package.
 */
public class UltimateViewHolder$$ViewBinder<T extends UltimateViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted field name in the error. A wrong
    // widget type fails in castView instead, for example a plain View under R.id.card_view where a
    // CardView is expected.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
    target.tvOwner = finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.btn_like, "field 'btnLike'");
    target.btnLike = finder.castView(view, R.id.btn_like, "field 'btnLike'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite'");
    target.btnFavorite = finder.castView(view, R.id.btn_favorite, "field 'btnFavorite'");
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay'");
    target.btnPlay = finder.castView(view, R.id.btn_play, "field 'btnPlay'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.btn_pause, "field 'btnPause'");
    target.btnPause = finder.castView(view, R.id.btn_pause, "field 'btnPause'");
    view = finder.findRequiredView(source, R.id.btn_resume, "field 'btnResume'");
    target.btnResume = finder.castView(view, R.id.btn_resume, "field 'btnResume'");
  }

  /**
   * Once this runs, any widget access on the holder finds null until bind is run again.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.tvOwner = null;
    target.imageView = null;
    target.btnLike = null;
    target.btnShare = null;
    target.btnFavorite = null;
    target.tvLikeCount = null;
    target.videoView = null;
    target.btnPlay = null;
    target.progressBar = null;
    target.btnPause = null;
    target.btnResume = null;
  }
}

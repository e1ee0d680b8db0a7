/*
 * Presenter for the favorites list. On create it configures the view and, if a user is signed in,
 * loads the first page. Paging and refresh are serialized by the loadingMore and refreshing flags.
 * Item events toggle like and favorite through ItemActionInteractorImpl and move video rows
 * between play, pause and resume states. Sharing fetches a preview image. onDestroy nulls the
 * view, after which every method that touches the view would fail.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.HashMap;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.instagram.InstagramBean;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.ItemActionInteractorImpl;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabView;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserItemActions;
import me.pelrarex.www.yingxiongmao.module.main.BackPressListener;

public class FavoritePresenterImpl extends BasePresenter
        implements FavoritePresenter, BackPressListener {
    //以下成员变量负责数据分页加载过程中的数据控制
    boolean loadingMore = false;
    /**
     * onLoadMore requires both flags to be false, while onRefresh checks only this one.
     */
    boolean refreshing = false;

    FavoriteView view;

    private FavoriteInteractor model;
    private UserItemActions itemInteractor;

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
        // The model and item interactor are created here rather than passed in.
        this.model = new FavoriteModelImpl();
        this.itemInteractor = new ItemActionInteractorImpl();
    }

    /**
     * The share config is picked by media type, "video" or "image". Title, link and description
     * come from that config, while the icon is the item's display image. Everything is handed to
     * FavoriteShareImageCallback along with the fetched image stream.
     */
    final void loadShareImage(String platform,
                              IApplicationModel applicationModel,
                              IInstagramModel instagramModel) {
        HashMap<String, String> appConfigs;
        final InstagramBean bean = instagramModel.getInstagramBean();

        if (bean.getIs_video()) {
            appConfigs = applicationModel.getShareInfo("video");
        } else {
            appConfigs = applicationModel.getShareInfo("image");
        }

        String title = appConfigs.get("title");
        String url = appConfigs.get("url");
        String desc = appConfigs.get("desc");
        String icon = bean.getDisplay_src();

        this.model.getImageStream(icon, new FavoriteShareImageCallback(this, platform, url, instagramModel, title, desc, icon));
    }

    @Override
    public void onBackPressed() {
        this.onOptionBackSelected();
    }

    @Override
    public void onCreate() {
        // The view is set up before the title and back listener so the toolbar exists when
        // MainView adjusts it.
        this.view.initContentView();
        this.view.setHasOptionsMenu();
        this.view.setupToolBar();
        //设置后退按钮与标题内容
        this.view.getMainView().setBackIndicator();
        this.view.getMainView().enableHome();
        this.view.getMainView().setTitle(this.view.getMainView().getFavoriteMenuText());

        this.view.getMainView().setOnBackPressListener(this);
        IUserModel user = this.view.getMainView().getUserModel();
        // With no signed-in user the list is left unloaded and no request is made.
        if (user != null) {
            this.model.getUserFavoriteItems(user, new FavoriteInitialLoadCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onFavoriteButtonClicked(TabView instagramView,
                                        IInstagramModel instagramModel) {
        IUserModel user = this.view.getMainView().getUserModel();
        if (user != null) {
            // Toggles: an item already stored by this user is removed from favorites, otherwise it
            // is added. Clicks with no user are ignored.
            if (instagramModel.isUserStored(user)) {
                itemInteractor.userCancelFavoriteItem(instagramModel, user, new FavoriteUnfavoriteCallback(this));
            } else {
                itemInteractor.userFavoritesItem(instagramModel, user, new FavoriteAddCallback(this));
            }
        }
    }

    @Override
    public void onLikeButtonClicked(TabView instagramView,
                                    IInstagramModel instagramModel) {
        IUserModel user = this.view.getMainView().getUserModel();
        if (user != null) {
            // Same toggle as favorites, based on whether this user already liked the item.
            if (instagramModel.isUserLiked(user)) {
                itemInteractor.userCacenlLikeItem(instagramModel, user, new FavoriteUnlikeCallback(this));
            } else {
                itemInteractor.userLikesItem(instagramModel, user, new FavoriteLikeCallback(this));
            }
        }
    }

    @Override
    public void onLoadMore(int skip, int maxLastVisiblePosition) {
        // A load-more is skipped while another load-more or a refresh is in flight, so pages are
        // not requested twice.
        if (!this.loadingMore && !this.refreshing) {
            IUserModel user = this.view.getMainView().getUserModel();
            if (user != null) {
                // Set only when a request runs, since only its callback clears it.
                this.loadingMore = true;
                int limit = 20;
                // skip arrives from LoadMoreListener as the item count minus one and is used
                // directly as the query's skip.
                this.model.getUserFavoriteItems(user, limit, skip, new FavoriteLoadMoreCallback(this));
            }
        }
    }

    @Override
    public boolean onOptionBackSelected() {
        // The home menu entry is checked before navigating so the menu matches the screen shown.
        this.view.getMainView().checkHomeMenu();
        this.view.getMainView().navigateToHome();
        return true;
    }

    @Override
    public void onPauseButtonClicked(TabView instagramView, IInstagramModel instagramModel) {
        // Pause and resume affect only video items; the visible control switches to the opposite
        // button.
        if (instagramModel.getInstagramBean().getIs_video()) {
            instagramView.pauseVideo();
            instagramView.hideBtnPause();
            instagramView.showBtnResume();
        }
    }

    @Override
    public void onPlayButtonClicked(TabView instagramView,
                                    IInstagramModel instagramModel) {
        if (instagramModel.getInstagramBean().getIs_video()) {
            // If the video is already cached, locateItemVideoUri calls the listener before the
            // next two lines run.
            this.model.locateItemVideoUri(instagramModel, new FavoriteVideoUriListener(this, instagramView));
            instagramView.showPogress();
            instagramView.hideBtnPlay();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the first page through the no-paging overload (limit 20, skip 0).
        if (!this.refreshing) {
            IUserModel user = this.view.getMainView().getUserModel();
            if (user != null) {
                this.refreshing = true;
                this.model.getUserFavoriteItems(user, new FavoriteRefreshCallback(this));
            }
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onResumeButtonClicked(TabView instagramView, IInstagramModel instagramModel) {
        if (instagramModel.getInstagramBean().getIs_video()) {
            instagramView.resumeVideo();
            instagramView.hideBtnResume();
            instagramView.showBtnPause();
        }
    }

    @Override
    public void onShareButtonClicked(final TabView instagramView,
                                     final IInstagramModel instagramModel) {
        final IApplicationModel applicationModel = this.view.getMainView().getApplicationModel();
        // The two labels are the dialog's title and cancel text. The application model is read now
        // and handed to the click listener for the share step.
        this.view.getMainView().showSNSShareDialog("分享给朋友", "取消", instagramModel,
                new FavoriteShareClickListener(this, applicationModel));
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onVideoCompleted(TabView instagramView, IInstagramModel instagramModel) {
        if (instagramModel.getInstagramBean().getIs_video()) {
            // Restarting on completion makes each video loop.
            instagramView.startVideo();
        }
    }

    @Override
    public void onVideoPrepared(TabView instagramView, IInstagramModel instagramModel) {
        if (instagramModel.getInstagramBean().getIs_video()) {
            // Once the video can play, the still image and spinner are swapped for the running
            // video and a pause button.
            instagramView.hideImage();
            instagramView.hideProgress();
            instagramView.startVideo();
            instagramView.showBtnPause();
        }
    }

    @Override
    public void onViewHolderBind(TabView instagramView, IInstagramModel instagramModel) {
        // Rows are reused, so every row's state is reset here. That covers owner text, image, like
        // count (for example 12 gives "12人喜欢"), like and favorite state, and button visibility.
        InstagramBean bean = instagramModel.getInstagramBean();
        instagramView.setOwner(bean.getOwner() + "@instagram");
        instagramView.setImageURI(bean.getDisplay_src());
        instagramView.setLikeCount(bean.getLike_count() + "人喜欢");

        IUserModel user = this.view.getMainView().getUserModel();
        // Without a signed-in user both buttons show the un-liked and un-favorited state.
        if (user != null && instagramModel.isUserLiked(user)) {
            instagramView.showBtnLike();
        } else {
            instagramView.cancelBtnLike();
        }

        if (user != null && instagramModel.isUserStored(user)) {
            instagramView.showBtnFavorite();
        } else {
            instagramView.cancelBtnFavorite();
        }
        instagramView.showImage();
        instagramView.hideProgress();
        instagramView.hideBtnPause();
        instagramView.hideBtnResume();
        instagramView.setupLikeButton(this, instagramModel);
        instagramView.setupShareButton(this, instagramModel);
        instagramView.setupFavoriteButton(this, instagramModel);
        // Video rows get play controls and a cleared video; image rows hide the video view and
        // play button.
        if (instagramModel.getInstagramBean().getIs_video()) {
            instagramView.showVideoView();
            instagramView.showBtnPlay();
            instagramView.setupPlayButton(this, instagramModel);
            instagramView.setupVideoView(this, instagramModel);
            instagramView.setupPauseButton(this, instagramModel);
            instagramView.setupResumeButton(this, instagramModel);
            instagramView.clearVideo();
        } else {
            instagramView.hideVideoView();
            instagramView.hideBtnPlay();
        }
    }

    @Override
    public void onViewHolderCreated(TabView instagramView) {
        // Every row's image is shown square, at a ratio of 1.0.
        instagramView.setImageRatio((float) 1.0);
    }
}

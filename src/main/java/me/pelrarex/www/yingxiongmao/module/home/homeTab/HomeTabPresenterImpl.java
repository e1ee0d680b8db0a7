/*
 * Each tab presenter builds its own model over the shared DAO, plus an item-action interactor for
 * likes and favorites. Loads go through the model and return to package-visible callback classes
 * that hold this presenter, so they can reach fragment and the two load flags. The bind hook hands
 * this presenter to each TabView's buttons, so every click comes back with the holder and the item
 * it belongs to. Only true is assigned to the flags in this class.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.HashMap;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.dao.proxy.InstagramDAO;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.instagram.InstagramBean;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.ItemActionInteractorImpl;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.TabView;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.UserItemActions;

/**
 * Drives one home tab: loads the tab's items (the "popular" tab by popularity, the others by
 * category), guards paging and refresh, and handles each item's like, favorite, share and video
 * controls. fragment is null after onDestroy; the callbacks check it.
 */
public class HomeTabPresenterImpl extends BasePresenter implements HomeTabPresenter {
    /**
     * Compared with the fragment's category key to choose the popularity queries over the category
     * queries.
     */
    private static final String POPULAR_KEY = "popular";

    //以下成员变量负责数据分页加载过程中的数据控制
    boolean isLoadingMore = false;
    /**
     * Set by onRefresh. While it is true, both onRefresh and onLoadMore return without starting a
     * load.
     */
    boolean isRefreshing = false;

    /**
     * Package-visible so that the load and action callbacks can reach the view through this
     * presenter.
     */
    HomeTabView fragment;

    private HomeTabModel model;
    private UserItemActions itemInteractor;

    public HomeTabPresenterImpl(HomeTabView fragment, InstagramDAO instagramDAO) {
        this.fragment = fragment;
        // Each presenter makes its own model, so tabs share the DAO but not the model.
        this.model = new HomeTabModelImpl(instagramDAO);
        this.itemInteractor = new ItemActionInteractorImpl();
    }

    private boolean isPopularTab() {
        // This reads through fragment, so it only works before onDestroy.
        return POPULAR_KEY.equals(fragment.getCategoryKey());
    }

    /**
     * Share text comes from the application's "video" or "image" share settings; the share picture
     * is the item's display image, fetched as a stream.
     */
    final void shareTo(String platform, IApplicationModel appModel, IInstagramModel item) {
        HashMap<String, String> shareInfo;
        final InstagramBean bean = item.getInstagramBean();

        // The item type picks the share settings. For example, a video item takes its title, url
        // and desc from the "video" map.
        if (bean.getIs_video()) {
            shareInfo = appModel.getShareInfo("video");
        } else {
            shareInfo = appModel.getShareInfo("image");
        }

        String title = shareInfo.get("title");
        String url = shareInfo.get("url");
        String desc = shareInfo.get("desc");
        String icon = bean.getDisplay_src();

        // The share happens only once the picture stream arrives. The platform, texts, item and
        // picture url travel with the callback.
        model.getImageStream(icon, new ShareImageCallback(this, platform, url, item, title, desc, icon));
    }

    @Override
    public void onCreate() {
        fragment.initContentView();
        // The progress bar is shown before the load starts, and nothing in this method hides it
        // again.
        fragment.getMainView().showProgressBar();
        if (isPopularTab()) {
            // The no-argument overloads load the first page: offset 0 and PAGE_SIZE items.
            model.getInstagramItemsByPopularity(new InitialLoadCallback(this));
        } else {
            model.getInstagramItems(fragment.getCategoryKey(), new InitialLoadCallback(this));
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        this.fragment = null;
    }

    @Override
    public void onRefresh() {
        // A refresh is blocked only by another refresh; the first page is loaded again.
        if (!isRefreshing) {
            isRefreshing = true;
            if (isPopularTab()) {
                model.getInstagramItemsByPopularity(new ResetItemsCallback(this));
            } else {
                model.getInstagramItems(fragment.getCategoryKey(), new RefreshItemsCallback(this));
            }
        }
    }

    @Override
    public void onLoadMore(int itemsCount) {
        // Only one page load runs at a time, and none during a refresh; itemsCount is the offset.
        if (!isLoadingMore && !isRefreshing) {
            isLoadingMore = true;
            if (isPopularTab()) {
                // For example, with 20 items already shown, onLoadMore(20) asks for the items at
                // offsets 20 to 39.
                model.getInstagramItemsByPopularity(itemsCount, HomeTabModel.PAGE_SIZE, new NextPageCallback(this));
            } else {
                model.getInstagramItems(itemsCount, HomeTabModel.PAGE_SIZE, fragment.getCategoryKey(), new NextPageCallback(this));
            }
        }
    }

    @Override
    public void onRecyclerViewScrollDown() {
        // Scrolling down hides the home fab and scrolling up shows it again.
        fragment.getHomeView().hideFabButton();
    }

    @Override
    public void onRecyclerViewScrollUp() {
        fragment.getHomeView().showFabButton();
    }

    @Override
    public void onFabButtonClicked() {
        // Every tab hears the fab event; only the one on screen scrolls to the top.
        if (fragment.isUserVisible()) {
            fragment.scrollToPosition(0);
        }
    }

    @Override
    public void onViewHolderCreated(TabView view) {
        // The ratio is set once per holder, not on each bind.
        view.setImageRatio((float) 1.0);
    }

    @Override
    public void onViewHolderBind(TabView view, IInstagramModel model) {
        // Holders are reused, so every bind sets every control again, and nothing from the
        // previous item stays.
        InstagramBean bean = model.getInstagramBean();
        view.setOwner(bean.getOwner() + "@instagram");
        view.setImageURI(bean.getDisplay_src());
        view.setLikeCount(bean.getLike_count() + "人喜欢");

        // With no logged-in user, both the like and favorite buttons show as not selected.
        IUserModel user = fragment.getMainView().getUserModel();
        if (user != null && model.isUserLiked(user)) {
            view.showBtnLike();
        } else {
            view.cancelBtnLike();
        }

        if (user != null && model.isUserStored(user)) {
            view.showBtnFavorite();
        } else {
            view.cancelBtnFavorite();
        }
        // Every item starts in the still-image state: the image is shown and the progress, pause
        // and resume controls are hidden.
        view.showImage();
        view.hideProgress();
        view.hideBtnPause();
        view.hideBtnResume();
        view.setupLikeButton(this, model);
        view.setupShareButton(this, model);
        view.setupFavoriteButton(this, model);
        // Video controls are wired only for video items. For images, the video view and the play
        // button are hidden.
        if (bean.getIs_video()) {
            view.showVideoView();
            view.showBtnPlay();
            view.setupPlayButton(this, model);
            view.setupVideoView(this, model);
            view.setupPauseButton(this, model);
            view.setupResumeButton(this, model);
            view.clearVideo();
        } else {
            view.hideVideoView();
            view.hideBtnPlay();
        }
    }

    @Override
    public void onLikeButtonClicked(TabView view, IInstagramModel model) {
        // Without a user, the tap opens the login prompt instead of toggling.
        IUserModel user = fragment.getMainView().getUserModel();
        if (user != null) {
            // The current liked state picks the action: a liked item is un-liked, and any other
            // item is liked.
            if (model.isUserLiked(user)) {
                itemInteractor.userCacenlLikeItem(model, user, new UnlikeCallback(this));
            } else {
                itemInteractor.userLikesItem(model, user, new LikeCallback(this));
            }
        } else {
            fragment.getHomeView().actionNeedLogin();
        }
    }

    @Override
    public void onFavoriteButtonClicked(TabView view, IInstagramModel model) {
        IUserModel user = fragment.getMainView().getUserModel();
        if (user != null) {
            if (model.isUserStored(user)) {
                itemInteractor.userCancelFavoriteItem(model, user, new UnfavoriteCallback(this));
            } else {
                itemInteractor.userFavoritesItem(model, user, new FavoriteCallback(this));
            }
        } else {
            fragment.getHomeView().actionNeedLogin();
        }
    }

    @Override
    public void onShareButtonClicked(TabView view, IInstagramModel model) {
        // This can be null when the main view has no model cached. It is passed on unchanged to
        // the listener.
        IApplicationModel appModel = fragment.getMainView().getApplicationModel();
        // The two strings are the dialog's title and its cancel label.
        fragment.getMainView().showSNSShareDialog("分享给朋友", "取消", model,
                new ShareClickListener(this, appModel));
    }

    @Override
    public void onPlayButtonClicked(TabView view, IInstagramModel model) {
        // Non-video items ignore the play, prepared, completion, pause and resume events.
        if (model.getInstagramBean().getIs_video()) {
            // The uri may arrive later, after a download; VideoLocatedCallback loads it.
            this.model.locateItemVideoUri(model, new VideoLocatedCallback(this, view));
            // The progress bar shows and the play button hides at once, without waiting for the
            // uri.
            view.showPogress();
            view.hideBtnPlay();
        }
    }

    @Override
    public void onVideoPrepared(TabView view, IInstagramModel model) {
        if (model.getInstagramBean().getIs_video()) {
            // Once the video is prepared, it replaces the still image and pause becomes the
            // visible control.
            view.hideImage();
            view.hideProgress();
            view.startVideo();
            view.showBtnPause();
        }
    }

    @Override
    public void onVideoCompleted(TabView view, IInstagramModel model) {
        if (model.getInstagramBean().getIs_video()) {
            // Restarting on completion makes a video loop.
            view.startVideo();
        }
    }

    @Override
    public void onPauseButtonClicked(TabView view, IInstagramModel model) {
        if (model.getInstagramBean().getIs_video()) {
            // Pause and resume swap which of the two buttons is shown, so only one of them is
            // visible at a time.
            view.pauseVideo();
            view.hideBtnPause();
            view.showBtnResume();
        }
    }

    @Override
    public void onResumeButtonClicked(TabView view, IInstagramModel model) {
        if (model.getInstagramBean().getIs_video()) {
            view.resumeVideo();
            view.hideBtnResume();
            view.showBtnPause();
        }
    }
}

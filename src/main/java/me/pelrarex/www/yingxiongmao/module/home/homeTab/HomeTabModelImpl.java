package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import android.net.Uri;

import java.io.File;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.proxy.InstagramDAO;
import me.pelrarex.www.yingxiongmao.http.HttpClientProvider;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.util.download.DownloadHelperProvider;
import me.pelrarex.www.yingxiongmao.video.VideoFileHelperFactory;

/**
 * Model behind a home tab. It pages feed items from the DAO and resolves videos, keeping downloads
 * as local files.
 */
public class HomeTabModelImpl extends BaseObject implements HomeTabModel {
    private InstagramDAO instagramDao;

    public HomeTabModelImpl(InstagramDAO instagramDao) {
        super();

        this.instagramDao = instagramDao;
    }

    @Override
    public void getInstagramItems(String categoryKey, InstagramItemsCallback callback) {
        // First page for a category: offset 0, limit 20.
        instagramDao.queryInstagramItems(categoryKey, 0, PAGE_SIZE,
                new ItemsPrintingQueryCallback(this, callback));
    }

    @Override
    public void getInstagramItems(int offset, int limit, String categoryKey, InstagramItemsCallback callback) {
        instagramDao.queryInstagramItems(categoryKey, offset, limit, new ItemsQueryCallback(this, callback));
    }

    @Override
    public void getImageStream(String url, ImageStreamCallback callback) {
        HttpClientProvider.getHttpClient().get(url, new ImageStreamForwarder(this, callback));
    }

    @Override
    public void locateItemVideoUri(final IInstagramModel model, final VideoUriCallback callback) {
        // A null video url fails here with a NullPointerException before any lookup.
        String videoUrl = model.getInstagramBean().getVideo_url();

        // The text after the last '/' names the cache file, e.g. ".../v/clip.mp4" gives
        // "clip.mp4". With no '/' the whole url is used.
        final String filename = videoUrl.substring(videoUrl.lastIndexOf('/') + 1, videoUrl.length());
        File videoFile = VideoFileHelperFactory.getVideoFileHelper().getVideoFile(filename);

        // A cached file is returned at once. Otherwise the video is downloaded into that same
        // file.
        if(videoFile.exists()) {
            callback.onVideoUriLocated(model, Uri.fromFile(videoFile).toString());
        } else {
            downloadVideo(model, videoUrl, videoFile, callback);
        }
    }

    @Override
    public void getInstagramItemsByPopularity(InstagramItemsCallback callback) {
        instagramDao.queryInstagramItemsByPopularity(0, PAGE_SIZE,
                new PopularItemsPrintingQueryCallback(this, callback));
    }

    @Override
    public void getInstagramItemsByPopularity(int offset, int limit, InstagramItemsCallback callback) {
        instagramDao.queryInstagramItemsByPopularity(offset, limit, new PopularItemsQueryCallback(this, callback));
    }

    private void downloadVideo(IInstagramModel model, String url, File videoFile, VideoUriCallback callback) {
        DownloadHelperProvider.getVideoDownloadHelper().download(url, videoFile, new VideoDownloadForwarder(this, callback, model, url));
    }
}

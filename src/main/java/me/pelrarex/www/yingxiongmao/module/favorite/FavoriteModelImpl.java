/*
 * Model behind the favorites screen. It forwards favorite queries to the instagram DAO proxy,
 * image fetches to the shared HTTP client and video downloads to the download helper. Each result
 * is wrapped in a small adapter callback.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import android.net.Uri;

import java.io.File;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.util.download.DownloadHelperProvider;
import me.pelrarex.www.yingxiongmao.video.VideoFileHelperFactory;
import me.pelrarex.www.yingxiongmao.http.HttpClientProvider;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.instagram.InstagramBean;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public class FavoriteModelImpl extends BaseObject implements FavoriteInteractor {
    /**
     * The target file comes from locateItemVideoUri's cache lookup, so a finished download lands
     * where the next lookup checks.
     */
    private void downloadVideo(IInstagramModel instagramModel, String url,
                               File videoFile, FavoriteVideoUriCallback callback) {
        DownloadHelperProvider.getVideoDownloadHelper().download(url, videoFile,
                new VideoDownloadCallback(this, callback, instagramModel, url));
    }

    @Override
    public void getImageStream(String url, FavoriteImageStreamCallback callback) {
        HttpClientProvider.getHttpClient().get(url, new ImageStreamCallback(this, callback));
    }

    @Override
    public void getUserFavoriteItems(IUserModel user, int limit, int skip, FavoriteItemsCallback callback) {
        // The DAO takes skip before limit, the reverse of this method's parameter order.
        DaoFactory.getInstagramDAOProxy().queryUserFavoriteItems(user.getUserBean().getObjectId(), skip, limit,
                new FavoriteItemsPagedDaoCallback(this, callback, user));
    }

    @Override
    public void getUserFavoriteItems(IUserModel user, FavoriteItemsCallback callback) {
        // The no-paging overload always fetches the first page of 20, which both the initial load
        // and refresh rely on.
        int limit = 20;
        int skip = 0;
        DaoFactory.getInstagramDAOProxy().queryUserFavoriteItems(user.getUserBean().getObjectId(), skip, limit,
                new FavoriteItemsDaoCallback(this, callback, user));
    }

    @Override
    public void locateItemVideoUri(IInstagramModel instagramModel, FavoriteVideoUriCallback callback) {
        InstagramBean bean = instagramModel.getInstagramBean();
        String url = bean.getVideo_url();

        // The cache name is the URL's last path segment: a URL ending in "/media/clip.mp4" gives
        // "clip.mp4". With no '/', lastIndexOf returns -1 and the whole string is used.
        String videoFileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        File videoFile = VideoFileHelperFactory.getVideoFileHelper().getVideoFile(videoFileName);
        // A cached file answers synchronously with a file URI; otherwise the callback fires only
        // after the download finishes.
        if (videoFile.exists()) {
            String videoUri = Uri.fromFile(videoFile).toString();
            callback.onVideoUriLocated(instagramModel, videoUri);
        } else {
            this.downloadVideo(instagramModel, url, videoFile, callback);
        }
    }
}

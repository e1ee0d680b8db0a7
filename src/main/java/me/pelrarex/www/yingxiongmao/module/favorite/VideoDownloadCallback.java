/*
 * Completes locateItemVideoUri after a download. It reports the file URI on success, or the remote
 * URL when the download fails.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import android.net.Uri;

import java.io.File;

import me.pelrarex.www.yingxiongmao.util.download.DownloadCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class VideoDownloadCallback implements DownloadCallback {
    final FavoriteModelImpl model;
    final FavoriteVideoUriCallback callback;
    final IInstagramModel instagramModel;
    final String videoUrl;

    VideoDownloadCallback(FavoriteModelImpl model, FavoriteVideoUriCallback callback, IInstagramModel instagramModel, String videoUrl) {
        this.model = model;
        this.callback = callback;
        this.instagramModel = instagramModel;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onError(int error) {
        // The error code is ignored and the original URL is passed on, so the player can still use
        // the remote source.
        this.callback.onVideoUriLocated(instagramModel, this.videoUrl);
    }

    @Override
    public void onSuccess(File file) {
        // The reported URI points at the downloaded file, which is where the next cache lookup
        // looks.
        String videoUri = Uri.fromFile(file).toString();
        this.callback.onVideoUriLocated(instagramModel, videoUri);
    }
}

/*
 * Turns a video download outcome into a playable URI for one item. Both outcomes call
 * onVideoUriLocated with the same model. A finished download reports a file URI for the local
 * file, and any error code falls back to the remote videoUrl, so playback can still stream it.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import android.net.Uri;

import java.io.File;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.util.download.DownloadCallback;

class VideoDownloadForwarder implements DownloadCallback {
    final HomeTabModelImpl tabModel;
    final VideoUriCallback callback;
    final IInstagramModel model;
    final String videoUrl;

    VideoDownloadForwarder(HomeTabModelImpl tabModel, VideoUriCallback callback,
                           IInstagramModel model, String videoUrl) {
        this.callback = callback;
        this.tabModel = tabModel;
        this.model = model;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onSuccess(File videoFile) {
        callback.onVideoUriLocated(model, Uri.fromFile(videoFile).toString());
    }

    @Override
    public void onError(int error) {
        callback.onVideoUriLocated(model, videoUrl);
    }
}

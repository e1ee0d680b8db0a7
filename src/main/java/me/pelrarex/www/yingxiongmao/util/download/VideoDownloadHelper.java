/*
 * Queues a file download with the system DownloadManager and ties its completion to the caller's
 * callback; a string URL is parsed into a Uri and takes the same path.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import android.app.DownloadManager;
import android.net.Uri;

import java.io.File;

public final class VideoDownloadHelper extends BaseDownloadHelper implements VideoDownloader {

    public VideoDownloadHelper(DownloadManagerHolder manager) {
        super(manager);
    }

    @Override
    public void download(Uri uri, File dest, DownloadCallback callback) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Downloads wait for Wi-Fi and show no notification, so progress is not visible to the
        // user.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationUri(Uri.fromFile(dest));
        getManager().enqueueRequest(request, new DownloadCompleteHandler(this, callback, dest));
    }

    @Override
    public void download(String url, File dest, DownloadCallback callback) {
        download(Uri.parse(url), dest, callback);
    }

}

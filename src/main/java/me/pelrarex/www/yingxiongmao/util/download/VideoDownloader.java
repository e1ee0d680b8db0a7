/*
 * Download contract taking a Uri or string URL, a destination file and callback.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import android.net.Uri;

import java.io.File;

public interface VideoDownloader {

    void download(Uri uri, File dest, DownloadCallback callback);
    void download(String url, File dest, DownloadCallback callback);

}

/*
 * Download result: the destination file, or a DownloadManager reason code.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import java.io.File;

public interface DownloadCallback {

    void onSuccess(File file);
    void onError(int reason);
}

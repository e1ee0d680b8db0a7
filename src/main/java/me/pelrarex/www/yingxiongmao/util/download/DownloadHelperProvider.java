/*
 * Lazily builds one VideoDownloadHelper from the holder singleton and reuses it;
 * DownloadManagerHolder.init must have run first.
 */
package me.pelrarex.www.yingxiongmao.util.download;

public class DownloadHelperProvider {

    private static VideoDownloader helper;

    public static VideoDownloader getVideoDownloadHelper() {
        if (helper == null) {
            helper = new VideoDownloadHelper(DownloadManagerHolder.getInstance());
        }
        return helper;
    }


}

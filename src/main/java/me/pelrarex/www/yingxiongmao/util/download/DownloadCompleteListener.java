package me.pelrarex.www.yingxiongmao.util.download;

/**
 * interface objects to react to download complete
 * for the file download helper
 */
public interface DownloadCompleteListener {

    /**
     * Called with the enqueue id when the system reports the download complete, successful or not.
     */
    void onComplete(long id);
}

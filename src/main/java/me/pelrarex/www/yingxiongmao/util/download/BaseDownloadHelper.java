/*
 * Abstract helper that keeps the download holder passed at construction and exposes it to
 * subclasses.
 */
package me.pelrarex.www.yingxiongmao.util.download;

public abstract class BaseDownloadHelper {

    private DownloadManagerHolder manager;

    public BaseDownloadHelper(DownloadManagerHolder manager) {

        this.manager = manager;
    }

    protected DownloadManagerHolder getManager() {
        return manager;
    }


}

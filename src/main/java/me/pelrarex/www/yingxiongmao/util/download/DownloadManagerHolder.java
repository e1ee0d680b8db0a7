/*
 * Process-wide wrapper around the system DownloadManager: init creates the single instance,
 * fetches the service and registers a receiver for completion broadcasts. enqueueRequest records a
 * listener under each returned id, which the receiver later removes and calls. getInstance returns
 * null until init has run.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;

/**
 * this class is so simple behavior just
 * hold the download manager object to manager download action
 * and provide the simple interface to let user to react
 */
public final class DownloadManagerHolder {

    private static DownloadManagerHolder instance;

    private DownloadManager downloadManager;
    private BroadcastReceiver receiver;
    /**
     * Package-visible so the receiver can look up and remove listeners; keyed by download id.
     */
    HashMap<Long, DownloadCompleteListener> callbacks;

    private void initialize(Context context) {
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.callbacks = new HashMap<>();
        this.receiver = new DownloadCompleteReceiver(this);
    }

    public static DownloadManagerHolder getInstance() {
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new DownloadManagerHolder();
            instance.initialize(context);
            instance.register(context);
        }
    }

    public long enqueueRequest(DownloadManager.Request request, DownloadCompleteListener listener) {
        long id = downloadManager.enqueue(request);
        // The listener is stored after enqueue returns, since the id is only known then.
        callbacks.put(id, listener);
        return id;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(receiver, intentFilter);
    }

    public void unRegister(Context context) {
        context.unregisterReceiver(receiver);
        // Clearing drops every pending listener, so downloads finishing later are not reported.
        callbacks.clear();
    }

}

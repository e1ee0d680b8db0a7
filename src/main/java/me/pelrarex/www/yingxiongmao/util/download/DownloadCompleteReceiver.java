/*
 * Receiver for download-complete broadcasts: it looks up the listener stored under the download
 * id, removes it, then notifies it, so each listener is called at most once.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * this receiver is only for the download manager service
 */
class DownloadCompleteReceiver extends BroadcastReceiver {

    final DownloadManagerHolder holder;

    DownloadCompleteReceiver(DownloadManagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1; with no listener under that key, nothing happens.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadCompleteListener listener = holder.callbacks.get(id);
        if (listener != null) {
            holder.callbacks.remove(id);
            listener.onComplete(id);
        }

    }
}

/*
 * Turns a finished download id into a callback: it queries the system DownloadManager for that id
 * and reports the destination file on success or the failure reason code on failure.
 */
package me.pelrarex.www.yingxiongmao.util.download;

import android.app.DownloadManager;
import android.database.Cursor;

import java.io.File;

class DownloadCompleteHandler implements DownloadCompleteListener {

    final VideoDownloadHelper helper;

    final DownloadCallback callback;

    final File file;

    DownloadCompleteHandler(VideoDownloadHelper helper, DownloadCallback callback, File file) {
        this.helper = helper;
        this.callback = callback;
        this.file = file;

    }

    @Override
    public void onComplete(long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor cursor = helper.getManager().getDownloadManager().query(query);
        // If no row matches the id, neither callback fires.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            // Any other status, such as paused or pending, is ignored, so the caller hears nothing
            // for that download.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                callback.onSuccess(this.file);
            } else if (status == DownloadManager.STATUS_FAILED) {
                int reasonColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                int reasonCode = cursor.getInt(reasonColumnIndex);
                callback.onError(reasonCode);
            }
        }
        cursor.close();
    }
}

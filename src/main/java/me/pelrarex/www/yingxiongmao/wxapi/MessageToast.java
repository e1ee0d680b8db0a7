package me.pelrarex.www.yingxiongmao.wxapi;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message as a toast; posted to the main thread, since a toast can't be made on an HTTP
 * thread.
 */
class MessageToast implements Runnable {
    final Context context;
    final String message;

    MessageToast(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

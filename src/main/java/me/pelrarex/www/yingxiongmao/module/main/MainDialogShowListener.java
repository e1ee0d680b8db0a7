/*
 * Passes Android's dialog-shown event on to a DialogCallback's onDialogShow.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import android.content.DialogInterface;

class MainDialogShowListener implements DialogInterface.OnShowListener {

    final MainActivity activity;
    final DialogCallback callback;

    MainDialogShowListener(MainActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The dialog argument is not passed on, so the callback only learns that the dialog was
        // shown.
        callback.onDialogShow();
    }
}

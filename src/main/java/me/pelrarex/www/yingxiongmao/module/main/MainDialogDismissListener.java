/*
 * Calls the DialogCallback's onDialogDismiss each time the dialog goes away, whether by dismiss()
 * or after a cancel, so work placed there runs on either path; the dialog is not passed on.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import android.content.DialogInterface;

/**
 * Relays every dismissal to onDialogDismiss.
 */
class MainDialogDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;
    final DialogCallback callback;

    MainDialogDismissListener(MainActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onDialogDismiss();
    }
}

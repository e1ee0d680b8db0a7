/*
 * Calls the DialogCallback's onDialogCancel for a cancelled dialog without passing the dialog on.
 * Android dismisses a dialog after cancelling it, so a dialog with both listeners reports the
 * cancel and the dismissal.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import android.content.DialogInterface;

/**
 * Relays a cancel, such as a back press, to onDialogCancel.
 */
class MainDialogCancelListener implements DialogInterface.OnCancelListener {

    final MainActivity activity;
    final DialogCallback callback;

    MainDialogCancelListener(MainActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onDialogCancel();
    }
}

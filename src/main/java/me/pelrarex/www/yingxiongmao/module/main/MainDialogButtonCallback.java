/*
 * Turns a MaterialDialog's button presses into DialogCallback calls without passing the pressed
 * dialog on; onNeutral is not overridden, so a neutral press reaches no DialogCallback method.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Relays the positive and negative button presses to the DialogCallback.
 */
class MainDialogButtonCallback extends MaterialDialog.ButtonCallback {

    final MainActivity activity;
    final DialogCallback callback;

    MainDialogButtonCallback(MainActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        callback.onDialogNegative();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        callback.onDialogPositive();
    }
}

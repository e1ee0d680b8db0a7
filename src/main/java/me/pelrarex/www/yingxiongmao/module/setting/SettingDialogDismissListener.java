/*
 * Passes Android's dialog-dismissal event on to DialogCallback.onDialogDismiss, for dialogs built
 * by SettingFragment.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import android.content.DialogInterface;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class SettingDialogDismissListener implements DialogInterface.OnDismissListener {

    final SettingFragment fragment;
    final DialogCallback callback;

    SettingDialogDismissListener(SettingFragment fragment, DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal, including one that follows a cancel, so it can fire together
        // with onDialogCancel.
        callback.onDialogDismiss();
    }
}

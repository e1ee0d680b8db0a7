/*
 * Passes Android's dialog-cancel event on to DialogCallback.onDialogCancel, for dialogs built by
 * SettingFragment.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import android.content.DialogInterface;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class SettingDialogCancelListener implements DialogInterface.OnCancelListener {

    final SettingFragment fragment;
    final DialogCallback callback;

    SettingDialogCancelListener(SettingFragment fragment, DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Android dismisses a dialog after cancelling it, so onDialogDismiss normally follows this
        // call.
        callback.onDialogCancel();
    }
}

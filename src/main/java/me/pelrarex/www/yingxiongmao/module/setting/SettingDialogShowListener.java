/*
 * Passes Android's dialog-shown event on to DialogCallback.onDialogShow, for dialogs built by
 * SettingFragment.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import android.content.DialogInterface;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class SettingDialogShowListener implements DialogInterface.OnShowListener {

    final SettingFragment fragment;
    final DialogCallback callback;

    SettingDialogShowListener(SettingFragment fragment, DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Fires again each time a reused dialog is shown, not only the first time.
        callback.onDialogShow();
    }
}

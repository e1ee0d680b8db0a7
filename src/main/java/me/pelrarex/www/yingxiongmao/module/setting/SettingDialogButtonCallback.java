/*
 * Links MaterialDialog's positive and negative button events to the matching DialogCallback
 * methods, for dialogs built by SettingFragment.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import com.afollestad.materialdialogs.MaterialDialog;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class SettingDialogButtonCallback extends MaterialDialog.ButtonCallback {

    final SettingFragment fragment;
    final DialogCallback callback;

    SettingDialogButtonCallback(SettingFragment fragment, DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // The dialog instance is not passed on; the callback learns only which button was pressed.
        callback.onDialogNegative();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        callback.onDialogPositive();
    }
}

/*
 * Dialog callback passed when no newer version is reported. Every callback body is empty, so no
 * button in that dialog starts any further work from here.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class ConfirmDialogListener implements DialogCallback {
    final SettingMainPresenterImpl presenter;

    ConfirmDialogListener(SettingMainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void onDialogPositive() {
    }

    @Override
    public void onDialogNegative() {
    }

    @Override
    public void onDialogCancel() {

    }
}

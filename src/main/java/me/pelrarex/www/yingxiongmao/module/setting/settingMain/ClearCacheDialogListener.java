/*
 * Receives the outcome of the clear-cache confirmation dialog. Only the positive button does
 * anything: it deletes every cached video file through the presenter's cleaner, while show,
 * dismiss, negative and cancel are empty.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class ClearCacheDialogListener implements DialogCallback{
    final SettingMainPresenterImpl presenter;

    ClearCacheDialogListener(SettingMainPresenterImpl presenter) {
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
        // Reads the presenter's package-private cleaner field, which the presenter's constructor
        // always sets.
        presenter.cleaner.deleteAllVideoFiles();
    }

    @Override
    public void onDialogNegative() {

    }

    @Override
    public void onDialogCancel() {

    }
}

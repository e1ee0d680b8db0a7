/*
 * Handles the update-available dialog. The positive button asks the host MainView to open a
 * browser at the app download page; every other callback is empty.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;

class VersionUpdateDialogListener implements DialogCallback {
    final SettingMainPresenterImpl presenter;

    VersionUpdateDialogListener(SettingMainPresenterImpl presenter) {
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
        // Goes through the presenter's package-private view field, so the host is looked up when
        // the button is pressed, not when the dialog was built.
        presenter.view.getMainView().startBrowser("http://www.appsite.example/app/getandroidapp/");
    }

    @Override
    public void onDialogNegative() {
    }

    @Override
    public void onDialogCancel() {

    }
}

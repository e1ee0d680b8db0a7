package me.pelrarex.www.yingxiongmao.module.main;

/**
 * Every event of a two-button dialog.
 */
public interface DialogCallback {
    void onDialogCancel();

    void onDialogDismiss();

    void onDialogNegative();

    void onDialogPositive();

    void onDialogShow();
}

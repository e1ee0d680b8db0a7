package me.pelrarex.www.yingxiongmao.module.main;

/**
 * Takes over the back key while set on the main view.
 */
public interface BackPressListener {
    void onBackPressed();
}

/*
 * Single-callback contract notified when the floating action button is pressed.
 */
package me.pelrarex.www.yingxiongmao.module.home;

public interface FabPressedListener {
    void onFabPressed();
}

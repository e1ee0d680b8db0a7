/*
 * Home screen presenter contract covering lifecycle, the toolbar home item and floating action
 * button clicks.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface HomePresenter extends LifecycleCallbacks {
    boolean onOptionHomeSelected();
    void onFAButtonClicked();
}

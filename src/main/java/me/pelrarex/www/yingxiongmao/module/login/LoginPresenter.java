/*
 * Login screen presenter contract: lifecycle callbacks plus a toolbar back handler that reports
 * whether it consumed the event.
 */
package me.pelrarex.www.yingxiongmao.module.login;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface LoginPresenter extends LifecycleCallbacks {

    boolean onOptionBackSelected();
}

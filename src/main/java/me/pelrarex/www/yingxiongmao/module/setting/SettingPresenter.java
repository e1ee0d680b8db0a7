/*
 * Settings presenter contract that only inherits the lifecycle callbacks.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;

public interface SettingPresenter extends LifecycleCallbacks {}

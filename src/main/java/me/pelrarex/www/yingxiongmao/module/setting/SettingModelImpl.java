/*
 * Empty settings model built on BaseObject; it adds no state or behavior.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import me.pelrarex.www.yingxiongmao.app.BaseObject;

public class SettingModelImpl extends BaseObject implements SettingModel {}

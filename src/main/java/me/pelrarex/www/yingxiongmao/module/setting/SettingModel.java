/*
 * Empty model interface for the settings module; it declares no methods.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

public interface SettingModel {}

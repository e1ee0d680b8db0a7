/*
 * Model contract for the settings web view, with no operations declared.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

public interface SettingWebViewModel {
}

/*
 * Model implementation with no members, created by the presenter's constructor.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import me.pelrarex.www.yingxiongmao.app.BaseObject;

public class SettingWebViewModelImpl extends BaseObject implements SettingWebViewModel {
}

/*
 * One-method contract for removing every cached video file. The presenter holds one, and the
 * clear-cache dialog calls it.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

public interface VideoCacheCleaner {
    void deleteAllVideoFiles();
}

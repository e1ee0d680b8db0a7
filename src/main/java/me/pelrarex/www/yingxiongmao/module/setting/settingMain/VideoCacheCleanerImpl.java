/*
 * Deletes cached videos by fetching a helper from VideoFileHelperFactory on each call and calling
 * its deleteAllFiles. It keeps no state of its own.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.video.VideoFileHelperFactory;

public class VideoCacheCleanerImpl extends BaseObject implements VideoCacheCleaner {
    @Override
    public void deleteAllVideoFiles() {
        VideoFileHelperFactory.getVideoFileHelper().deleteAllFiles();
    }
}

package me.pelrarex.www.yingxiongmao.video;

import java.io.File;

/**
 * Maps each course id to a single video file, which can be fetched or deleted on its own, or
 * deleted together with all the others.
 */
public interface VideoFileManager {
    public void deleteAllFiles();

    public void deleteVideoFile(String courseId);

    public File getVideoFile(String courseId);
}

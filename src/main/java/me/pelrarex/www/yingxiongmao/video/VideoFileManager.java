package me.pelrarex.www.yingxiongmao.video;

import java.io.File;

/**
 * Maps each file name to a single video file, which can be fetched or deleted on its own, or
 * deleted together with all the others.
 */
public interface VideoFileManager {
    public void deleteAllFiles();

    public void deleteVideoFile(String fileName);

    public File getVideoFile(String fileName);
}

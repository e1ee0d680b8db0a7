package me.pelrarex.www.yingxiongmao.video;

import java.io.File;

public class VideoFileManagerImpl extends BaseFileHelper implements VideoFileManager {
    public VideoFileManagerImpl(App app) {
        super(app);

        // Creates the video directory at construction so that video files can be placed under it
        // without checking first.
        File dir = getApp().getExternalFile("/video");

        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void deleteAllFiles() {
        File dir = getApp().getExternalFile("/video");

        // There is nothing to delete when the path is missing or is a plain file.
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();

        // Only direct children are deleted. A subdirectory that is not empty stays, because
        // File.delete fails on it.
        for (File file : files) {
            file.delete();
        }
    }

    @Override
    public void deleteVideoFile(String fileName) {
        File file = getVideoFile(fileName);

        file.delete();
    }

    @Override
    public File getVideoFile(String fileName) {
        // The file name is used as is, so "42" maps to "/video/42".
        return getApp().getExternalFile("/video/" + fileName);
    }
}

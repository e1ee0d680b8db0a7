/*
 * Lazily creates one shared VideoFileManager, built on App.getInstance().
 */
package me.pelrarex.www.yingxiongmao.video;

public class VideoFileHelperFactory {
    private static VideoFileManager instance;

    public static VideoFileManager getVideoFileHelper() {
        // The first call builds the manager, which also creates the video directory. Later calls
        // return the same object.
        if (instance == null) {
            instance = new VideoFileManagerImpl(App.getInstance());
        }

        return instance;
    }
}

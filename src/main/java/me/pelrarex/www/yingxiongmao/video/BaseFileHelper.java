/*
 * Holds the App that subclasses use to resolve their file paths.
 */
package me.pelrarex.www.yingxiongmao.video;

public abstract class BaseFileHelper {
    private App app;

    public BaseFileHelper(App app) {
        this.app = app;
    }

    protected App getApp() {
        return app;
    }
}

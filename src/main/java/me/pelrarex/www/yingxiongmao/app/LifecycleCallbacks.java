/*
 * Contract of four no-argument hooks: create, stop, resume and destroy.
 */
package me.pelrarex.www.yingxiongmao.app;

public interface LifecycleCallbacks {

    void onCreate();

    void onStop();

    void onResume();

    void onDestroy();
}

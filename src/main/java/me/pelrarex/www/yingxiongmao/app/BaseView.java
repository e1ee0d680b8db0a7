/*
 * Contract requiring implementers to provide a no-argument initContentView method.
 */
package me.pelrarex.www.yingxiongmao.app;

public interface BaseView {

    void initContentView();

}

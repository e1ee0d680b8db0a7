/*
 * Loads the application model and its category list, each through a callback.
 */
package me.pelrarex.www.yingxiongmao.module.home;

public interface HomeInteractor {
    void getApplication(final ApplicationCallback callback);
    void getCategories(final HomeItemsCallback callback);
}

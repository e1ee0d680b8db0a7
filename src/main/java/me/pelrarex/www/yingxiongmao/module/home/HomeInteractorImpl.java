/*
 * Both requests fetch the application model from the given ApplicationDAO and differ only in the
 * adapter used. ApplicationLoadCallback passes on the whole model, while CategoriesLoadCallback
 * passes on only its non-empty category list.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.proxy.ApplicationDAO;

public class HomeInteractorImpl extends BaseObject implements HomeInteractor {
    private ApplicationDAO repository;

    public HomeInteractorImpl(ApplicationDAO repository) {
        this.repository = repository;
    }

    @Override
    public void getApplication(final ApplicationCallback callback) {
        repository.getApplication(new ApplicationLoadCallback(this, callback));
    }

    @Override
    public void getCategories(final HomeItemsCallback callback) {
        repository.getApplication(new CategoriesLoadCallback(this, callback));
    }

}

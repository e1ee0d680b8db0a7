/*
 * Extracts the category list from a loaded application model and passes it to a HomeItemsCallback.
 * A DAO error forwards its message, and a null or empty list is also treated as a failure, with a
 * fixed message.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import java.util.HashMap;
import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

class CategoriesLoadCallback implements DataCallback<IApplicationModel> {
    final HomeInteractorImpl interactor;
    final HomeItemsCallback callback;

    CategoriesLoadCallback(HomeInteractorImpl interactor, HomeItemsCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void done(IApplicationModel applicationModel, DAOException exception) {
        if(exception == null) {
            List<HashMap<String, String>> list = applicationModel.getCategories();
            // For example, a list of size 0 goes to onFailure, while a list holding one category
            // map goes to onSuccess.
            if(list != null && list.size() > 0) {
                callback.onSuccess(applicationModel.getCategories());
            } else {
                callback.onFailure("Fail to get categories from application.");
            }
        } else {
            callback.onFailure(exception.getMessage());
        }
    }
}

/*
 * Adapts a DAO result to an ApplicationCallback. A null exception counts as success and the model
 * is passed on unchanged. Otherwise only the exception's message is forwarded to onFailure.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

class ApplicationLoadCallback implements DataCallback<IApplicationModel> {
    final HomeInteractorImpl interactor;
    final ApplicationCallback callback;

    ApplicationLoadCallback(HomeInteractorImpl interactor, ApplicationCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void done(IApplicationModel applicationModel, DAOException exception) {
        if(exception == null) {
            callback.onSuccess(applicationModel);
        } else {
            callback.onFailure(exception.getMessage());
        }
    }
}

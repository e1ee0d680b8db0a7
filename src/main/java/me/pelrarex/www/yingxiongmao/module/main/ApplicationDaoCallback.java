package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.module.home.ApplicationCallback;

class ApplicationDaoCallback implements DataCallback<IApplicationModel> {

    final MainModelImpl presenter;
    final ApplicationCallback callback;

    ApplicationDaoCallback(MainModelImpl presenter, ApplicationCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void done(IApplicationModel result, DAOException e) {
        // Unlike the user callbacks, success here means e is null, so onSuccess can receive a null
        // application model.
        if (e == null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

/*
 * Turns the DAO's reply for the application record into a call on the home module's
 * ApplicationCallback: onSuccess with the record, or onFailure with the exception's message.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.module.home.ApplicationCallback;

class ApplicationDaoCallback implements DataCallback<IApplicationModel> {

    final MainModelImpl model;
    final ApplicationCallback callback;

    ApplicationDaoCallback(MainModelImpl model, ApplicationCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(IApplicationModel result, DAOException e) {
        // Success means only that no exception came back, so a null result with no exception still
        // reaches onSuccess as null.
        if (e == null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

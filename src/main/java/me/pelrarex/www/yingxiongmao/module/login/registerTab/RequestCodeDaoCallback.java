package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Adapts a DAO completion to a CodeCallback. On success it reports the value given at
 * construction, not anything from the DAO.
 */
class RequestCodeDaoCallback implements DAOCallback {

    final RegisterModelImpl owner;
    final CodeCallback callback;
    final String value;

    RequestCodeDaoCallback(RegisterModelImpl owner, CodeCallback callback, String value) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    /**
     * A null exception means success. Otherwise only the exception's message reaches the callback.
     */
    @Override
    public void done(DAOException e) {
        if (e == null) {
            callback.onSuccess(value);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

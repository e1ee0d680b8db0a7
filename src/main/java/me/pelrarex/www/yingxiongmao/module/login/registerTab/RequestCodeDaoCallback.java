package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Adapts a DAO completion to a CodeCallback. On success it reports the phone number given at
 * construction, not anything from the DAO.
 */
class RequestCodeDaoCallback implements DAOCallback {

    final RegisterModelImpl owner;
    final CodeCallback callback;
    final String phoneNumber;

    RequestCodeDaoCallback(RegisterModelImpl owner, CodeCallback callback, String phoneNumber) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.phoneNumber = phoneNumber;
    }

    /**
     * A null exception means success. Otherwise only the exception's message reaches the callback.
     */
    @Override
    public void done(DAOException e) {
        if (e == null) {
            callback.onSuccess(phoneNumber);
        } else {
            callback.onFailure(e.getMessage());
        }
    }
}

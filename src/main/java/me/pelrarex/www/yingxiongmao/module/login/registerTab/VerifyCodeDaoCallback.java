package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Works the same way as RequestCodeDaoCallback: success hands back the constructor's phone number,
 * and failure passes only the exception message.
 */
class VerifyCodeDaoCallback implements DAOCallback {

    final RegisterModelImpl owner;
    final CodeCallback callback;
    final String phoneNumber;

    VerifyCodeDaoCallback(RegisterModelImpl owner, CodeCallback callback, String phoneNumber) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.phoneNumber = phoneNumber;
    }

    /**
     * A null exception signals success.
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

package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Works the same way as RequestCodeDaoCallback: success hands back the constructor's value, and
 * failure passes only the exception message.
 */
class VerifyCodeDaoCallback implements DAOCallback {

    final RegisterModelImpl owner;
    final CodeCallback callback;
    final String value;

    VerifyCodeDaoCallback(RegisterModelImpl owner, CodeCallback callback, String value) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    /**
     * A null exception signals success.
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

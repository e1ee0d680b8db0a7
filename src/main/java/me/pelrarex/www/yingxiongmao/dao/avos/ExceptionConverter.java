package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;

import me.pelrarex.www.yingxiongmao.dao.DAOException;

/**
 * Turns a LeanCloud error into the DAO error the callers see; the message is kept.
 */
final class ExceptionConverter {

    static DAOException newDAOExceptionFromAVException(AVException e) {
        return new DAOException(e.getMessage());
    }
}

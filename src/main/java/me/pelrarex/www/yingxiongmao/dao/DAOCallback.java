package me.pelrarex.www.yingxiongmao.dao;

/**
 * Answer of a DAO call without data: null on success, else the error.
 */
public interface DAOCallback {
    void done(DAOException e);
}

package me.pelrarex.www.yingxiongmao.dao;

/**
 * Answer of a DAO call with one result: the data, or null and the error.
 */
public interface DataCallback<T> {
    void done(T result, DAOException e);
}

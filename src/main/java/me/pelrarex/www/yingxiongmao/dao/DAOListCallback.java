package me.pelrarex.www.yingxiongmao.dao;

import java.util.List;

/**
 * Answer of a DAO query: the list, or null and the error.
 */
public interface DAOListCallback<T> {
    void done(List<T> result, DAOException e);
}

package me.pelrarex.www.yingxiongmao.dao;

/**
 * A backend error as the DAO callers see it; the message is shown to the user.
 */
public class DAOException extends Exception {

    public DAOException(String message) {
        super(message);
    }
}

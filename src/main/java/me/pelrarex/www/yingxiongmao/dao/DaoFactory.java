/*
 * Builds one DAO of each kind when the class is loaded, and the static getters return those same
 * instances to every caller. The application and Instagram DAOs are each wrapped in a proxy around
 * their LeanCloud implementation.
 */
package me.pelrarex.www.yingxiongmao.dao;

import me.pelrarex.www.yingxiongmao.dao.avos.AVApplicationDAO;
import me.pelrarex.www.yingxiongmao.dao.avos.AVInstagramDAO;
import me.pelrarex.www.yingxiongmao.dao.avos.AccountDAO;
import me.pelrarex.www.yingxiongmao.dao.proxy.ApplicationDAO;
import me.pelrarex.www.yingxiongmao.dao.proxy.ApplicationDAOProxy;
import me.pelrarex.www.yingxiongmao.dao.proxy.InstagramDAO;
import me.pelrarex.www.yingxiongmao.dao.proxy.InstagramDAOProxy;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

/**
 * Hands out the DAOs, each backed by LeanCloud. They keep no state, so one of each serves all.
 */
public class DaoFactory {

    /**
     * These fields are static final, so each DAO is created once during class initialization. Each
     * proxy receives the LeanCloud DAO it wraps.
     */
    private static final ApplicationDAO applicationDAO = new ApplicationDAOProxy(new AVApplicationDAO());
    private static final InstagramDAO instagramDAO = new InstagramDAOProxy(new AVInstagramDAO());
    private static final UserDAO userDAO = new AccountDAO();

    public static ApplicationDAO getApplicationDAOProxy() {
        return applicationDAO;
    }

    public static InstagramDAO getInstagramDAOProxy() {
        return instagramDAO;
    }

    /**
     * Returns the AccountDAO itself, with no proxy around it.
     */
    public static UserDAO getUserDAOProxy() {
        return userDAO;
    }
}

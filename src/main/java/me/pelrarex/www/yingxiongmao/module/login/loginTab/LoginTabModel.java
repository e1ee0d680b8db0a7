/*
 * Model for the login tab that hands phone-number and username logins to the user DAO. Each call
 * wraps the caller's LoginCallback in an adapter that turns the DAO's result-or-exception reply
 * into a success or failure call.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

/**
 * login-和Presenter一起工作
 */
public class LoginTabModel extends BaseObject implements LoginModel{

    private UserDAO userDao;

    public LoginTabModel(UserDAO userDao) {
        this.userDao = userDao;
    }

    @Override
    public void loginPhoneNumber(String phoneNumber, String password, LoginCallback callback) {
        userDao.loginPhoneNumber(phoneNumber, password, new PhoneLoginCallback(this, callback));
    }

    @Override
    public void loginUser(String username, String password, LoginCallback callback) {
        userDao.loginUser(username, password, new UserLoginCallback(this, callback));
    }
}

/*
 * Implements the account model by handing each request to a DAO proxy from DaoFactory. Each method
 * wraps the caller's callback in a matching DAO-callback adapter, which turns the DAO's (result,
 * exception) reply into a success or failure call. The model keeps no state of its own between
 * calls.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.module.home.ApplicationCallback;

public class MainModelImpl extends BaseObject implements AccountModel {

    @Override
    public void getApplication(ApplicationCallback callback) {
        DaoFactory.getApplicationDAOProxy().getApplication(new ApplicationDaoCallback(this, callback));
    }

    @Override
    public void getCurrentUser(CurrentUserCallback callback) {
        DaoFactory.getUserDAOProxy().getCurrentUser(new CurrentUserDaoCallback(this, callback));
    }

    @Override
    public void loginThirdPartyUser(LoginEvent event, CurrentUserCallback callback) {
        // Unpacks the login event into the five values the user DAO takes, in this order:
        // username, token, expiry, SNS type and open id.
        DaoFactory.getUserDAOProxy().loginThirdPartyUser(event.getUsername(), event.getToken(),
                event.getExpires(), event.getSnsType(), event.getOpenId(),
                new ThirdPartyLoginDaoCallback(this, callback));
    }

    @Override
    public void logoutCurrentUser(LogoutCallback callback) {
        DaoFactory.getUserDAOProxy().logoutCurrentUser(new LogoutDaoCallback(this, callback));
    }
}

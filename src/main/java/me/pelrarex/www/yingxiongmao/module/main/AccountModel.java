package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.module.home.ApplicationCallback;

/**
 * Account and application data for the main screen.
 */
public interface AccountModel {
    void getApplication(ApplicationCallback callback);

    void getCurrentUser(CurrentUserCallback callback);

    void loginThirdPartyUser(LoginEvent event, CurrentUserCallback callback);

    void logoutCurrentUser(LogoutCallback callback);
}

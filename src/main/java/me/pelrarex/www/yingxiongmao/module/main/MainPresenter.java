package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.app.LifecycleCallbacks;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Presenter of the main screen: drawer navigation, the current user and third-party login.
 */
public interface MainPresenter extends LifecycleCallbacks {
    void onActionNeedLogin();

    void onNavigationFavoriteSelected();

    void onNavigationHomeSelected();

    void onNavigationLoginSelected();

    void onNavigationSettingSelected();

    boolean onOptionHomeSelected();

    void onSetUserModel(IUserModel userModel);

    void onThirdPartyLogin(LoginEvent event);
}

/*
 * Drives the main screen: it loads the current user on create and routes navigation-drawer choices
 * to the view. Favorites and logout are open only to a logged-in user, as read from the view.
 * Account work goes through AccountModel, and its replies land in small callback classes that
 * reach back into the package-visible view and model fields. onDestroy clears the view so that
 * late replies can detect it.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public class MainPresenterImpl extends BasePresenter implements MainPresenter {

    /**
     * Package-visible so the callback classes can use it. It is null after onDestroy, which is why
     * they test it first.
     */
    MainView view;
    /**
     * Also read by LogoutDialogCallback to start a logout.
     */
    AccountModel model;

    public MainPresenterImpl(MainView view) {
        this.view = view;
        model = new MainModelImpl();
    }

    @Override
    public void onActionNeedLogin() {
        view.showNeedLoginDialog("请先登陆", "该操作需要用户登陆", "登陆", "取消",
                new LoginDialogCallback(this));
    }

    @Override
    public void onCreate() {
        view.initContentView();
        // The user lookup is requested before home navigation. Its reply arrives through
        // MainUserCallback, which sets the user on the view only if the view still exists.
        model.getCurrentUser(new MainUserCallback(this));

        onNavigationHomeSelected();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onNavigationFavoriteSelected() {
        // Login state is whatever user model the view holds, so it relies on an earlier reply
        // having called setUserModel.
        if (view.getUserModel() != null) {
            view.checkFavoriteMenu();
            view.closeDrawer();
            view.navigateToFavorite();
        } else {
            view.closeDrawer();
            onActionNeedLogin();
        }
    }

    @Override
    public void onNavigationHomeSelected() {
        view.checkHomeMenu();
        view.closeDrawer();
        view.navigateToHome();
    }

    @Override
    public void onNavigationLoginSelected() {
        // One drawer item does two jobs: a logged-in user is asked to confirm logout, and a
        // logged-out user goes straight to login.
        if (view.getUserModel() != null) {
            view.closeDrawer();
            view.showLogoutDialog("注销", "确认要注销当前用户吗？", "确认", "取消",
                    new LogoutDialogCallback(this));
        } else {
            view.checkLoginMenu();
            view.closeDrawer();
            view.navigateToLogin();
        }
    }

    @Override
    public void onNavigationSettingSelected() {
        view.checkSettingMenu();
        view.closeDrawer();
        view.navigateToSetting();
    }

    @Override
    public boolean onOptionHomeSelected() {
        // Always returns false, so the home option is not handled here.
        return false;
    }

    @Override
    public void onResume() {}

    @Override
    public void onSetUserModel(IUserModel userModel) {
        if (userModel != null) {
            // A non-null user must carry a user bean, because its name is read without a check.
            view.setUserName(userModel.getUserBean().getUserName());
            view.setLoginMenuText("注销");
        } else {
            view.setUserName("未登陆用户");
            view.setLoginMenuText("登陆");
        }
    }

    @Override
    public void onStop() {}

    @Override
    public void onThirdPartyLogin(LoginEvent event) {
        model.loginThirdPartyUser(event, new ThirdPartyLoginCallback(this));
    }
}

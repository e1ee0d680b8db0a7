/*
 * Declares what the main screen's presenter and its fragments may ask of the host activity: the
 * shared user and application models, the drawer and its menu items, moving between pages, toolbar
 * indicators and title, progress, snackbars and dialogs, theme colors and field hints, and sharing
 * and login through QQ, WeChat and Weibo. A successful third-party login calls setUserModel, then
 * checkHomeMenu, navigateToHome and showSnackBar on it, in that order, and only after checking
 * that the presenter still holds a view.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import java.io.InputStream;

import me.pelrarex.www.yingxiongmao.app.BaseView;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.share.LoginCallback;

/**
 * The host activity as its fragments see it: drawer, navigation, toolbar, shared state, dialogs
 * and the social services.
 */
public interface MainView extends BaseView {

    IUserModel getUserModel();

    /**
     * The success path of a third-party login calls this before checking the home item and
     * navigating home, so the stored user is in place before the home page opens.
     */
    void setUserModel(IUserModel userModel);

    IApplicationModel getApplicationModel();

    void setApplicationModel(IApplicationModel applicationModel);

    void setUserName(String userName);

    void checkHomeMenu();

    void checkFavoriteMenu();

    void checkLoginMenu();

    void checkSettingMenu();

    String getHomeMenuText();

    String getFavoriteMenuText();

    String getLoginMenuText();

    String getSettingMenuText();

    void setLoginMenuText(String text);

    void openDrawer();

    void closeDrawer();

    void unlockDrawer();

    void navigateToHome();

    void navigateToFavorite();

    void navigateToLogin();

    void navigateToSetting();

    void navigateToForgotPwd();

    void setTitle(String title);

    void setHomeIndicator();

    void setBackIndicator();

    void enableHome();

    void showProgressBar();

    void hideProgressBar();

    void showSnackBar(String message);

    void setOnBackPressListener(BackPressListener listener);

    int getAccentColor();

    int getSecondaryTextColor();

    String getPhoneNumberHint();

    String getCodeHint();

    String getPasswordHint();

    String getUsernameHint();

    void showNeedLoginDialog(String title, String content, String positiveText, String negativeText,
            DialogCallback callback);

    void showLogoutDialog(String title, String content, String positiveText, String negativeText,
            DialogCallback callback);

    /**
     * The listener's four callbacks each receive this same instagramModel, so the dialog only
     * forwards the item and never picks one itself.
     */
    void showSNSShareDialog(String title, String negativeText, IInstagramModel instagramModel,
            SnsShareListener listener);

    void shareToQQ(String url, String title, String description, String imageUrl, String appName);

    void shareToWeChat(String url, String title, String description, InputStream inputStream,
            boolean isTimeline);

    void shareToWeiBo(String url, String title, String description, InputStream inputStream);

    void loginQQ(LoginCallback callback);

    /**
     * Unlike loginQQ and loginWeiBo this takes no callback; in the tests the WeChat result comes
     * back through WXEntryActivity, which the activity starts.
     */
    void loginWeChat();

    void loginWeiBo(LoginCallback callback);

    void startBrowser(String url);
}

/*
 * Runs each account flow on a MainActivity started by Ui.start, tapping drawer items, tabs and
 * buttons, then reads back the drawer header, the login menu title, snackbars, dialogs and the
 * shown fragment. The results are checked against the backend through AVUser.getCurrentUser and
 * _User queries. Ui.signUp leaves the new user logged in, as the first test shows, so tests that
 * need a guest call AVUser.logOut before starting the screen. Every started screen is unregistered
 * from the shared BusHolder bus before the next one starts, and again in tearDown. The WeChat
 * tests point WeixinApiImpl.host at a local HttpServer whose Answer handlers return fixed JSON,
 * and tearDown restores the old host.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.pelrarex.www.yingxiongmao.module.ForgotPwd.ForgotPwdFragment;
import me.pelrarex.www.yingxiongmao.module.favorite.FavoriteFragment;
import me.pelrarex.www.yingxiongmao.module.home.HomeFragment;
import me.pelrarex.www.yingxiongmao.module.login.LoginFragment;
import me.pelrarex.www.yingxiongmao.module.login.loginTab.LoginTabFragment;
import me.pelrarex.www.yingxiongmao.module.login.registerTab.RegisterTabFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainActivity;
import me.pelrarex.www.yingxiongmao.util.BusHolder;
import me.pelrarex.www.yingxiongmao.wxapi.WXEntryActivity;
import me.pelrarex.www.yingxiongmao.wxapi.WeixinApiImpl;

/** The account jobs, each run from MainActivity as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The screen under test; tearDown unregisters it from the bus so a later test's events don't
     * reach it.
     */
    private MainActivity activity;
    /**
     * Set only by the WeChat tests; oldHost keeps WeixinApiImpl.host from before the swap.
     */
    private HttpServer server;
    private String oldHost;

    @After
    public void tearDown() {
        // Null when a test failed before starting a screen.
        if (activity != null) {
            BusHolder.getInstance().unregister(activity);
        }
        if (server != null) {
            server.stop(0);
            // The host is restored only when a server was started, because only those tests
            // changed it.
            WeixinApiImpl.host = oldHost;
        }
    }

    @Test
    public void startShowsTheStoredUserOrTheGuest() throws Exception {
        // With no stored user, the header shows the guest name and the login item reads as login.
        activity = Ui.start();
        assertEquals("未登陆用户", headerName());
        assertEquals("登陆", menuText(R.id.nav_login));
        // Unregistered before the second start so the bus holds one screen at a time.
        BusHolder.getInstance().unregister(activity);

        // The signed-up user stays current, so the new screen shows her name and turns the login
        // item into logout.
        Ui.signUp("alice", "secret1", "13800000001");
        activity = Ui.start();
        assertEquals("alice", headerName());
        assertEquals("注销", menuText(R.id.nav_login));
    }

    @Test
    public void loginWithPhoneAndPassword() throws Exception {
        Ui.signUp("bob", "secret2", "13800000002");
        AVUser.logOut();
        activity = Ui.start();
        Ui.clickMenu(activity, R.id.nav_login);
        View tab = page(LoginTabFragment.class);
        EditText phone = tab.findViewById(R.id.edit_text_phone_number);
        EditText password = tab.findViewById(R.id.edit_text_password);
        View clearPhone = tab.findViewById(R.id.btn_clear_phone_number);
        View clearPassword = tab.findViewById(R.id.btn_clear_password);
        // A failed check writes its error as the field's hint in the accent color; typing restores
        // the plain hint.
        int accent = activity.getResources().getColor(R.color.accent);

        Ui.click(tab, R.id.btn_login);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        assertEquals(accent, phone.getCurrentHintTextColor());
        phone.setText("13800000002");
        assertEquals("手机号码", phone.getHint().toString());
        // A phone of spaces only counts as empty.
        phone.setText("  ");
        Ui.click(tab, R.id.btn_login);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        // The phone is checked before the password, and nothing is sent while a check fails, so
        // there is no snackbar and no current user.
        phone.setText("13800000002");
        Ui.click(tab, R.id.btn_login);
        assertEquals("密码不能为空", password.getHint().toString());
        assertEquals(accent, password.getCurrentHintTextColor());
        assertNull(Ui.snackbarText(activity));
        assertNull(AVUser.getCurrentUser());
        password.setText("wrong");
        assertEquals("密码", password.getHint().toString());

        // Only the focused field shows its clear button.
        phone.requestFocus();
        assertEquals(View.VISIBLE, clearPhone.getVisibility());
        assertEquals(View.GONE, clearPassword.getVisibility());
        password.requestFocus();
        assertEquals(View.GONE, clearPhone.getVisibility());
        assertEquals(View.VISIBLE, clearPassword.getVisibility());

        // The checkbox switches the password field between visible text and masked password input,
        // and back again.
        Ui.click(tab, R.id.checkbox_show_password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        Ui.click(tab, R.id.checkbox_show_password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // A wrong password and an unknown number each show a message, and the user stays logged
        // out.
        Ui.click(tab, R.id.btn_login);
        assertEquals("密码错误", Ui.snackbarText(activity));
        phone.setText("13900000000");
        Ui.click(tab, R.id.btn_login);
        assertTrue(Ui.findText(activity, "手机号码未注册") != null);
        assertNull(AVUser.getCurrentUser());

        // A correct login sets the current user, opens and checks home, and updates the header and
        // the menu title.
        phone.setText("13800000002");
        password.setText("secret2");
        Ui.click(tab, R.id.btn_login);
        assertEquals("bob", AVUser.getCurrentUser().getUsername());
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
        assertTrue(Ui.menuItemView(activity, R.id.nav_home).getItemData().isChecked());
        assertEquals("bob", headerName());
        assertEquals("注销", menuText(R.id.nav_login));
        assertNotNull(Ui.findText(activity, "登陆成功"));
    }

    @Test
    public void registerWithPhoneCodeUsernameAndPassword() throws Exception {
        activity = Ui.start();
        View tab = openRegisterTab();
        EditText phone = tab.findViewById(R.id.edit_text_phone_number);
        EditText code = tab.findViewById(R.id.edit_text_code);
        EditText username = tab.findViewById(R.id.edit_text_username);
        EditText password = tab.findViewById(R.id.edit_text_password);

        // Sending a code checks the phone first and shows nothing while it is empty.
        Ui.click(tab, R.id.btn_get_code);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        assertNull(Ui.snackbarText(activity));
        phone.setText("13800000003");
        Ui.click(tab, R.id.btn_get_code);
        assertEquals("验证码已发送到 13800000003", Ui.snackbarText(activity));
        String sent = Ui.lastSmsCode();

        // Register checks the code, then the username, then the password; only the first failing
        // field gets an error hint, and later fields keep their plain hints.
        Ui.click(tab, R.id.btn_register);
        assertEquals("验证码不能为空", code.getHint().toString());
        assertEquals("用户名", username.getHint().toString());
        // Picks a six-digit code that differs from the one sent: if sent is "000000", "111111" is
        // typed, otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        Ui.click(tab, R.id.btn_register);
        assertEquals("用户名不能为空", username.getHint().toString());
        assertEquals("密码", password.getHint().toString());
        username.setText("carol");
        Ui.click(tab, R.id.btn_register);
        assertEquals("密码不能为空", password.getHint().toString());
        password.setText("secret3");
        Ui.click(tab, R.id.btn_register);
        assertNotNull(Ui.findText(activity, "验证码错误"));
        // A rejected code creates no user.
        assertTrue(users("carol").isEmpty());

        // With the sent code, exactly one _User row is created, its phone is stored as
        // mobilePhoneNumber, and that user is logged in.
        code.setText(sent);
        Ui.click(tab, R.id.btn_register);
        assertEquals(1, users("carol").size());
        assertEquals("13800000003", users("carol").get(0).get("mobilePhoneNumber"));
        assertEquals("carol", AVUser.getCurrentUser().getUsername());
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
        assertEquals("carol", headerName());
        assertEquals("注销", menuText(R.id.nav_login));
        assertNotNull(Ui.findText(activity, "注册成功"));
    }

    @Test
    public void forgotPasswordResetsItAndReturnsToLogin() throws Exception {
        Ui.signUp("dave", "old-pass", "13800000004");
        AVUser.logOut();
        activity = Ui.start();
        Ui.clickMenu(activity, R.id.nav_login);
        // Forgot password replaces the login page with ForgotPwdFragment and sets its toolbar
        // title.
        Ui.click(page(LoginTabFragment.class), R.id.btn_forgot_password);
        assertTrue(Ui.shownFragment(activity) instanceof ForgotPwdFragment);
        assertEquals("重置密码", activity.getSupportActionBar().getTitle().toString());
        View form = Ui.shownFragment(activity).getView();
        EditText phone = form.findViewById(R.id.edit_text_phone_number);

        Ui.click(form, R.id.btn_get_code);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        phone.setText("13800000004");
        Ui.click(form, R.id.btn_get_code);
        assertNotNull(Ui.findText(activity, "验证码已发送到 13800000004"));
        ((EditText) form.findViewById(R.id.edit_text_code)).setText(Ui.lastSmsCode());
        ((EditText) form.findViewById(R.id.edit_text_password)).setText("new-pass");
        // A successful reset leaves the reset form and returns to the login page.
        Ui.click(form, R.id.btn_reset_password);
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);
        assertNotNull(Ui.findText(activity, "密码重置成功"));

        // The old password now fails and the new one logs in, which shows the backend password
        // really changed.
        View tab = page(LoginTabFragment.class);
        ((EditText) tab.findViewById(R.id.edit_text_phone_number)).setText("13800000004");
        ((EditText) tab.findViewById(R.id.edit_text_password)).setText("old-pass");
        Ui.click(tab, R.id.btn_login);
        assertNotNull(Ui.findText(activity, "密码错误"));
        assertNull(AVUser.getCurrentUser());
        ((EditText) tab.findViewById(R.id.edit_text_password)).setText("new-pass");
        Ui.click(tab, R.id.btn_login);
        assertEquals("dave", AVUser.getCurrentUser().getUsername());
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
    }

    @Test
    public void backendErrorsOfRegisterAndResetShowTheirMessage() throws Exception {
        // frank already exists, so registering the same username fails with the backend's message,
        // and the guest stays on the login page.
        Ui.signUp("frank", "secret6", "13800000006");
        AVUser.logOut();
        activity = Ui.start();
        View tab = openRegisterTab();
        ((EditText) tab.findViewById(R.id.edit_text_phone_number)).setText("13800000007");
        Ui.click(tab, R.id.btn_get_code);
        ((EditText) tab.findViewById(R.id.edit_text_code)).setText(Ui.lastSmsCode());
        ((EditText) tab.findViewById(R.id.edit_text_username)).setText("frank");
        ((EditText) tab.findViewById(R.id.edit_text_password)).setText("secret7");
        Ui.click(tab, R.id.btn_register);
        assertNotNull(Ui.findText(activity, "用户名已被占用"));
        assertNull(AVUser.getCurrentUser());
        assertEquals("未登陆用户", headerName());
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);

        Ui.click(page(LoginTabFragment.class), R.id.btn_forgot_password);
        View form = Ui.shownFragment(activity).getView();
        EditText phone = form.findViewById(R.id.edit_text_phone_number);
        EditText code = form.findViewById(R.id.edit_text_code);
        EditText password = form.findViewById(R.id.edit_text_password);
        phone.setText("13900000000");
        // For an unregistered number, sending a code fails with the backend's message. The reset
        // then checks the code before the password.
        Ui.click(form, R.id.btn_get_code);
        assertNotNull(Ui.findText(activity, "手机号码未注册"));
        Ui.click(form, R.id.btn_reset_password);
        assertEquals("验证码不能为空", code.getHint().toString());
        assertEquals("密码", password.getHint().toString());
        code.setText("000000");
        Ui.click(form, R.id.btn_reset_password);
        assertEquals("密码不能为空", password.getHint().toString());
        password.setText("new-pass");
        // A code that was never sent for this number is rejected, and the reset page stays open.
        Ui.click(form, R.id.btn_reset_password);
        assertNotNull(Ui.findText(activity, "验证码错误"));
        assertTrue(Ui.shownFragment(activity) instanceof ForgotPwdFragment);
    }

    @Test
    public void backFromForgotPasswordReturnsToLogin() throws Exception {
        activity = Ui.start();
        Ui.clickMenu(activity, R.id.nav_login);
        Ui.click(page(LoginTabFragment.class), R.id.btn_forgot_password);
        // The toolbar's navigation arrow is found as its ImageButton child and clicked.
        Toolbar toolbar = Ui.shownFragment(activity).getView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Lets the pending page change finish before the shown fragment is read.
        Ui.idle();
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);
        Ui.click(page(LoginTabFragment.class), R.id.btn_forgot_password);
        assertTrue(Ui.shownFragment(activity) instanceof ForgotPwdFragment);
        // The system back key must lead to the same login page as the arrow.
        activity.onBackPressed();
        Ui.idle();
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);
    }

    @Test
    public void logoutAsksFirstThenLogsOutAndOpensHome() throws Exception {
        Ui.signUp("erin", "secret5", "13800000005");
        activity = Ui.start();
        // Settings is opened first so the page is not home, which makes the switch to home after a
        // confirmed logout visible.
        Ui.clickMenu(activity, R.id.nav_setting);
        Ui.clickMenu(activity, R.id.nav_login);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要注销当前用户吗？", dialog.getContentView().getText().toString());
        // Cancelling keeps the user, the header and the current page.
        Ui.click(dialog.getActionButton(DialogAction.NEGATIVE));
        assertEquals("erin", AVUser.getCurrentUser().getUsername());
        assertEquals("erin", headerName());
        assertFalse(Ui.shownFragment(activity) instanceof HomeFragment);

        Ui.clickMenu(activity, R.id.nav_login);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming logs out, resets the header and menu title, shows a snackbar and opens home.
        Ui.click(dialog.getActionButton(DialogAction.POSITIVE));
        assertNull(AVUser.getCurrentUser());
        assertEquals("未登陆用户", headerName());
        assertEquals("登陆", menuText(R.id.nav_login));
        assertEquals("注销成功", Ui.snackbarText(activity));
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
    }

    @Test
    public void favoritesAskForALoginFirst() throws Exception {
        activity = Ui.start();
        // A guest tapping favorites gets a login dialog instead of the favorites page; its
        // positive button opens the login page.
        Ui.clickMenu(activity, R.id.nav_favorite);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登陆", dialog.getTitleView().getText().toString());
        assertFalse(Ui.shownFragment(activity) instanceof FavoriteFragment);
        Ui.click(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);
    }

    @Test
    public void loginWithQqAndWithWeibo() throws Exception {
        snsLogin(R.id.btn_login_qq, "QQ用户586EBD");
        // after a logout, the screen's QQ session is still valid and serves the next QQ login
        Ui.clickMenu(activity, R.id.nav_login);
        // Confirms the logout dialog opened by the login item.
        Ui.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("未登陆用户", headerName());
        Ui.clickMenu(activity, R.id.nav_login);
        Ui.click(page(LoginTabFragment.class), R.id.btn_login_qq);
        // The login finishes later than the click, so the header is polled.
        Ui.waitFor(() -> "QQ用户586EBD".equals(headerName()));
        assertEquals("QQ用户586EBD", AVUser.getCurrentUser().getUsername());
        snsLogin(R.id.btn_login_weibo, "微博用户586EBD");
        // Exactly one user per provider shows that the repeated QQ login reused its account. The
        // provider's id is stored under authData.qq.uid and authData.weibo.uid.
        List<AVObject> qq = users("QQ用户586EBD");
        assertEquals(1, qq.size());
        assertEquals("QQOPENID586EBD", ((Map<?, ?>) ((Map<?, ?>) qq.get(0).get("authData")).get("qq")).get("uid"));
        List<AVObject> weibo = users("微博用户586EBD");
        assertEquals(1, weibo.size());
        assertEquals("WBUID586EBD", ((Map<?, ?>) ((Map<?, ?>) weibo.get(0).get("authData")).get("weibo")).get("uid"));
    }

    @Test
    public void loginWithWeChat() throws Exception {
        server = Ui.localServer();
        // The token path answers only a request carrying the expected code. The user-info path
        // answers only one carrying that token and openid.
        server.createContext("/sns/oauth2/access_token", new Answer("code=WXCODE586EBD",
                "{\"access_token\":\"WXTOKEN\",\"expires_in\":7200,\"openid\":\"WXOPENID586EBD\"}"));
        server.createContext("/sns/userinfo", new Answer("access_token=WXTOKEN&openid=WXOPENID586EBD",
                "{\"openid\":\"WXOPENID586EBD\",\"nickname\":\"微信用户586EBD\"}"));
        server.start();
        oldHost = WeixinApiImpl.host;
        // The old host is saved first so tearDown can restore it.
        WeixinApiImpl.host = Ui.address(server);

        activity = Ui.start();
        WXEntryActivity entry = weChatEntry();
        Ui.waitFor(() -> "微信用户586EBD".equals(headerName()));
        // The entry page closes itself once the login it started has gone through.
        assertTrue(entry.isFinishing());
        assertEquals("注销", menuText(R.id.nav_login));
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
        assertEquals("微信用户586EBD", AVUser.getCurrentUser().getUsername());
        assertEquals(1, users("微信用户586EBD").size());
    }

    @Test
    public void aFailedWeChatRequestClosesTheEntryPageAndShowsTheError() throws Exception {
        server = Ui.localServer();
        // The token path expects a code the entry's request doesn't carry, so it answers 400; the
        // entry then finishes and toasts the HTTP status line.
        server.createContext("/sns/oauth2/access_token", new Answer("code=OTHERCODE", "{}"));
        server.start();
        oldHost = WeixinApiImpl.host;
        WeixinApiImpl.host = Ui.address(server);
        activity = Ui.start();

        WXEntryActivity entry = weChatEntry();
        // Both conditions are polled because the request runs off the main thread.
        Ui.waitFor(() -> entry.isFinishing() && ShadowToast.shownToastCount() == 1);
        assertEquals("HTTP 400 Bad Request", ShadowToast.getTextOfLatestToast());

        // the token comes, the user info fails
        server.removeContext("/sns/oauth2/access_token");
        server.createContext("/sns/oauth2/access_token", new Answer("code=WXCODE586EBD",
                "{\"access_token\":\"WXTOKEN\",\"expires_in\":7200,\"openid\":\"WXOPENID586EBD\"}"));
        // The user-info path expects another token, so the token step succeeds and the second step
        // fails; this is the second toast, and no user is logged in.
        server.createContext("/sns/userinfo", new Answer("access_token=OTHERTOKEN", "{}"));
        WXEntryActivity second = weChatEntry();
        Ui.waitFor(() -> second.isFinishing() && ShadowToast.shownToastCount() == 2);
        assertEquals("HTTP 400 Bad Request", ShadowToast.getTextOfLatestToast());
        assertNull(AVUser.getCurrentUser());
        assertEquals("未登陆用户", headerName());
    }

    /** Taps WeChat on the login page and starts the entry page that WeChat opens. */
    private WXEntryActivity weChatEntry() {
        Ui.clickMenu(activity, R.id.nav_login);
        Ui.click(page(LoginTabFragment.class), R.id.btn_login_wechat);
        // The tap starts WXEntryActivity, and the same intent is used to build it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, where it acts on the intent.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Logs in from a new main screen with the given SNS button and checks that the user is shown. */
    private void snsLogin(int button, String nickname) throws Exception {
        // Every call starts from a guest on a fresh screen, after the previous screen has left the
        // bus.
        AVUser.logOut();
        if (activity != null) {
            BusHolder.getInstance().unregister(activity);
        }
        activity = Ui.start();
        Ui.clickMenu(activity, R.id.nav_login);
        Ui.click(page(LoginTabFragment.class), button);
        Ui.waitFor(() -> nickname.equals(headerName()));
        assertEquals(nickname, AVUser.getCurrentUser().getUsername());
        assertEquals("注销", menuText(R.id.nav_login));
        assertTrue(Ui.shownFragment(activity) instanceof HomeFragment);
        assertNotNull(Ui.findText(activity, "登陆成功"));
    }

    /** The WeChat web API stand-in: answers the JSON when the query holds the expected part. */
    private static final class Answer implements HttpHandler {
        final String query;
        final String json;

        Answer(String query, String json) {
            this.query = query;
            this.json = json;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            // The expected part may appear anywhere in the query; any other request gets 400 with
            // an empty JSON object.
            boolean ok = exchange.getRequestURI().getQuery().contains(query);
            Ui.answer(exchange, ok ? 200 : 400, (ok ? json : "{}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<AVObject> users(String username) throws Exception {
        // Reads the backend directly to count users with this name, which catches duplicate
        // accounts.
        return new AVQuery<AVObject>("_User").whereEqualTo("username", username).find();
    }

    private String headerName() {
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        // The name is read from the text view in the first header of the navigation drawer.
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.text_user_name)).getText().toString();
    }

    private String menuText(int id) {
        // Reads the menu item's current title, which switches between login and logout.
        return Ui.menuItemView(activity, id).getItemData().getTitle().toString();
    }

    /** Opens the login page from the drawer, switches to its register tab and returns that tab's view. */
    private View openRegisterTab() {
        Ui.clickMenu(activity, R.id.nav_login);
        TabLayout tabs = Ui.shownFragment(activity).getView().findViewById(R.id.tab_layout);
        // The tab strip is the TabLayout's first child, and its second child is the register tab.
        Ui.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        return page(RegisterTabFragment.class);
    }

    /** The view of the given tab page of the login page. */
    private View page(Class<?> tab) {
        LoginFragment login = (LoginFragment) Ui.shownFragment(activity);
        // The tab pages are child fragments of the shown LoginFragment; the first one of the given
        // class wins, and a missing one fails the test.
        for (Fragment fragment : login.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab.getSimpleName());
    }
}

package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.internal.NavigationMenuItemView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.pelrarex.www.yingxiongmao.module.home.HomeFragment;
import me.pelrarex.www.yingxiongmao.module.login.LoginFragment;
import me.pelrarex.www.yingxiongmao.module.login.loginTab.LoginTabFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainActivity;
import me.pelrarex.www.yingxiongmao.util.BusHolder;

/** The account jobs, each run from MainActivity as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private MainActivity activity;

    @After
    public void tearDown() {
        if (activity != null) {
            BusHolder.getInstance().unregister(activity);
        }
    }

    @Test
    public void startShowsTheStoredUserOrTheGuest() throws Exception {
        activity = Ui.start();
        assertEquals("未登陆用户", headerName());
        assertEquals("登陆", menuText(R.id.nav_login));
        BusHolder.getInstance().unregister(activity);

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
        clickMenu(R.id.nav_login);
        View tab = page(LoginTabFragment.class);
        EditText phone = tab.findViewById(R.id.edit_text_phone_number);
        EditText password = tab.findViewById(R.id.edit_text_password);
        View clearPhone = tab.findViewById(R.id.btn_clear_phone_number);
        View clearPassword = tab.findViewById(R.id.btn_clear_password);
        int accent = activity.getResources().getColor(R.color.accent);

        click(tab, R.id.btn_login);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        assertEquals(accent, phone.getCurrentHintTextColor());
        phone.setText("13800000002");
        assertEquals("手机号码", phone.getHint().toString());
        phone.setText("  ");
        click(tab, R.id.btn_login);
        assertEquals("手机号码不能为空", phone.getHint().toString());
        phone.setText("13800000002");
        click(tab, R.id.btn_login);
        assertEquals("密码不能为空", password.getHint().toString());
        assertEquals(accent, password.getCurrentHintTextColor());
        assertNull(Ui.snackbarText(activity));
        assertNull(AVUser.getCurrentUser());
        password.setText("wrong");
        assertEquals("密码", password.getHint().toString());

        phone.requestFocus();
        assertEquals(View.VISIBLE, clearPhone.getVisibility());
        assertEquals(View.GONE, clearPassword.getVisibility());
        password.requestFocus();
        assertEquals(View.GONE, clearPhone.getVisibility());
        assertEquals(View.VISIBLE, clearPassword.getVisibility());

        click(tab, R.id.checkbox_show_password);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(tab, R.id.checkbox_show_password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        click(tab, R.id.btn_login);
        assertEquals("密码错误", Ui.snackbarText(activity));
        phone.setText("13900000000");
        click(tab, R.id.btn_login);
        assertTrue(Ui.findText(activity, "手机号码未注册") != null);
        assertNull(AVUser.getCurrentUser());

        phone.setText("13800000002");
        password.setText("secret2");
        click(tab, R.id.btn_login);
        assertEquals("bob", AVUser.getCurrentUser().getUsername());
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(menuView(R.id.nav_home).getItemData().isChecked());
        assertEquals("bob", headerName());
        assertEquals("注销", menuText(R.id.nav_login));
        assertNotNull(Ui.findText(activity, "登陆成功"));
    }

    private String headerName() {
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.text_user_name)).getText().toString();
    }

    private String menuText(int id) {
        return menuView(id).getItemData().getTitle().toString();
    }

    private NavigationMenuItemView menuView(int id) {
        NavigationMenuItemView view = findMenuView(activity.findViewById(R.id.navigation_view), id);
        if (view == null) {
            throw new AssertionError("no drawer item " + id);
        }
        return view;
    }

    private static NavigationMenuItemView findMenuView(View view, int id) {
        if (view instanceof NavigationMenuItemView
                && ((NavigationMenuItemView) view).getItemData().getItemId() == id) {
            return (NavigationMenuItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NavigationMenuItemView found = findMenuView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickMenu(int id) {
        menuView(id).performClick();
        Ui.idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The view of the given tab page of the login page. */
    private View page(Class<?> tab) {
        for (Fragment fragment : ((LoginFragment) shown()).getChildFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab.getSimpleName());
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        Ui.idle();
    }
}

/*
 * Checks MainActivity's drawer and toolbar as a user moves between pages: for each page it checks
 * the title, the navigation icon, the checked drawer entry, and that the drawer is closed.
 * Animations are driven frame by frame with frames, and settleDrawer repeats these until the
 * drawer is open or hidden, so openDrawer and assertPage look at a drawer that has stopped moving.
 * Native graphics let sameIcon compare icon bitmaps pixel by pixel, and the fixed screen
 * qualifiers give the window a size to draw into.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.AVUser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NavigationTest {

    @Test
    public void drawerEntriesOpenTheirPagesAndBackLeadsHomeThenOut() throws Exception {
        // The user signed up here is logged in for the start, which is why the login entry later
        // offers to log out.
        Ui.signUp("nav_user", "secret123", "13800000101");
        MainActivity activity = Ui.start();
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_setting);
        assertPage(activity, "设置", R.drawable.icon_back, R.id.nav_setting);
        // Back from a subpage returns home, with the menu icon shown and nav_home checked.
        activity.onBackPressed();
        Ui.idle();
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_favorite);
        assertPage(activity, "我的收藏", R.drawable.icon_back, R.id.nav_favorite);
        activity.onBackPressed();
        Ui.idle();
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_favorite);
        // On a subpage the back arrow does the same as the back key.
        clickArrow(activity);
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        openDrawer(activity);
        // Choosing home while home is shown leaves the page as it is.
        Ui.clickMenu(activity, R.id.nav_home);
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        // While a user is logged in the entry reads 注销 and asks first; confirmed, it logs out.
        openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_login);
        // The drawer must close before the dialog is checked.
        settleDrawer(activity, false);
        assertFalse(drawer(activity).isDrawerVisible(GravityCompat.START));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要注销当前用户吗？", dialog.getContentView().getText().toString());
        // Confirming logs out: the entry's title turns back to 登陆 once that is done, and there is
        // no current user.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Ui.waitFor(() -> "登陆".equals(menuTitle(activity, R.id.nav_login)));
        assertNull(AVUser.getCurrentUser());

        openDrawer(activity);
        // Now logged out, the same entry opens the login page with the back icon.
        Ui.clickMenu(activity, R.id.nav_login);
        assertPage(activity, "登陆", R.drawable.icon_back, R.id.nav_login);
        clickArrow(activity);
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);

        openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_login);
        activity.onBackPressed();
        Ui.idle();
        assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);
        // Back from login lands home and does not finish the activity; only a second back, from
        // home, finishes it.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Ui.idle();
        assertTrue(activity.isFinishing());
    }

    static void assertPage(Activity activity, String title, int icon, int checkedMenu) throws Exception {
        // The drawer is settled closed first, so the toolbar and the checked entry are read after
        // any slide has ended.
        settleDrawer(activity, false);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(title, String.valueOf(toolbar.getTitle()));
        assertTrue(title + " icon", sameIcon(activity, toolbar.getNavigationIcon(), icon));
        // The other icon must not match either, so a sameIcon that matched both icons could not
        // pass.
        int other = icon == R.drawable.icon_back ? R.drawable.icon_menu : R.drawable.icon_back;
        assertFalse(title + " icon", sameIcon(activity, toolbar.getNavigationIcon(), other));
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        assertEquals(checkedMenu, nav.getCheckedItem().getItemId());
        assertFalse(drawer(activity).isDrawerVisible(GravityCompat.START));
    }

    static boolean sameIcon(Activity activity, Drawable drawable, int res) {
        Drawable expected = ContextCompat.getDrawable(activity, res);
        // False for any drawable that is not a BitmapDrawable; otherwise the bitmaps are compared
        // pixel by pixel with sameAs, and the expected resource must itself load as a
        // BitmapDrawable.
        return drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().sameAs(((BitmapDrawable) expected).getBitmap());
    }

    static DrawerLayout drawer(Activity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    static String menuTitle(Activity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        return String.valueOf(nav.getMenu().findItem(id).getTitle());
    }

    /** The toolbar's navigation button (menu or back arrow), as a user taps it. */
    static void clickArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The button is matched by identity with the toolbar's navigation icon, so it is found
            // whichever icon it shows.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                Ui.click(child);
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    static void openDrawer(Activity activity) throws Exception {
        // On home the navigation button shows the menu icon, so this tap opens the drawer, which
        // must then be fully open.
        clickArrow(activity);
        settleDrawer(activity, true);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    /** Runs the drawer's slide till it is open or gone (1 s at most). */
    static void settleDrawer(Activity activity, boolean open) {
        DrawerLayout drawer = drawer(activity);
        // Opening waits until the drawer is fully open; closing waits until no part of it is
        // visible, which is stricter than not open. 60 frames of 16 ms make 960 ms.
        for (int i = 0; i < 60 && (open ? !drawer.isDrawerOpen(GravityCompat.START)
                : drawer.isDrawerVisible(GravityCompat.START)); i++) {
            frames(activity, 1);
        }
    }

    /**
     * Frames of 16 ms, each drawn, so animations run as on screen. The host never draws a frame
     * itself, so the frame time that view animations read is set here.
     */
    static void frames(Activity activity, int count) {
        View decor = activity.getWindow().getDecorView();
        // A throwaway ARGB_8888 bitmap the size of the decor view receives each draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
        for (int i = 0; i < count; i++) {
            // The clock moves first, so the drawing time set next is this frame's time when the
            // views draw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            decor.draw(canvas);
        }
    }
}

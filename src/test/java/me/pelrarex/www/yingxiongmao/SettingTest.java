/*
 * Checks the settings page reached from the drawer: the clear-cache dialog and what it does to two
 * cached video files, the version-update toast, and the four web pages with the way back from
 * each. openSettings is the shared start and leaves the settings page shown and checked.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingTest {

    @Test
    public void clearCacheAsksThenCancelKeepsAndClearDeletesEveryVideoFile() throws Exception {
        // Both video files exist before the activity starts, so the dialog has something to
        // delete.
        File[] videos = {Ui.createCachedVideoFile("ig005.mp4"), Ui.createCachedVideoFile("ig010.mp4")};
        MainActivity activity = openSettings();

        Ui.clickText(activity, "清理缓存");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认要清理本地的图片和视频缓存？", dialog.getContentView().getText().toString());
        assertEquals("取消", dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        // Cancel closes the dialog and leaves both files in place.
        Ui.click(dialog.getActionButton(DialogAction.NEGATIVE));
        assertFalse(dialog.isShowing());
        assertTrue(videos[0].exists() && videos[1].exists());

        Ui.clickText(activity, "清理缓存");
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("清理", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        // The positive button 清理 deletes both files.
        Ui.click(dialog.getActionButton(DialogAction.POSITIVE));
        assertFalse(videos[0].exists() || videos[1].exists());
    }

    @Test
    public void versionUpdateShowsTheUpdateAgentsAnswer() throws Exception {
        MainActivity activity = openSettings();
        // There is no toast before the tap, so the one after it comes from the tap.
        assertNull(ShadowToast.getTextOfLatestToast());
        Ui.clickText(activity, "版本更新");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesShowTheirTitleAndUrlAndBackReturnsToTheList() throws Exception {
        MainActivity activity = openSettings();
        // Each entry's label, followed by the URL its web view must load.
        String[][] pages = {
                {"关于", "http://www.appsite.example/app/about/"},
                {"用户反馈", "http://www.appsite.example/app/feedback/"},
                {"隐私条款", "http://www.appsite.example/app/privacy/"},
                {"服务条款", "http://www.appsite.example/app/terms/"}};
        for (int i = 0; i < pages.length; i++) {
            Ui.clickText(activity, pages[i][0]);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals(pages[i][0], String.valueOf(toolbar.getTitle()));
            assertTrue(NavigationTest.sameIcon(activity, toolbar.getNavigationIcon(), R.drawable.icon_back));
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals(pages[i][1], shadowOf(webView).getLastLoadedUrl());
            // While a web page is shown, the settings list is gone.
            assertNull(Ui.findText(activity, "清理缓存"));

            // The arrow for two pages, the back key for the other two: both return to the list.
            if (i % 2 == 0) {
                NavigationTest.clickArrow(activity);
            } else {
                activity.onBackPressed();
                Ui.idle();
            }
            assertEquals("设置", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
            // Back on the list, the web view no longer exists and the entries can be found again.
            assertNull(activity.findViewById(R.id.webView));
            assertNotNull(Ui.findText(activity, "清理缓存"));
        }
        // From settings the arrow leads home, with the drawer closed and nav_home checked.
        NavigationTest.clickArrow(activity);
        NavigationTest.assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);
    }

    static MainActivity openSettings() throws Exception {
        MainActivity activity = Ui.start();
        NavigationTest.openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_setting);
        NavigationTest.assertPage(activity, "设置", R.drawable.icon_back, R.id.nav_setting);
        return activity;
    }
}

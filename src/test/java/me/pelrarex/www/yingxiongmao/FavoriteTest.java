/*
 * Tests the favorites page for a signed-up user whose items carry the user's id in stored_users.
 * It checks that rows come in pages of twenty with a footer, that a pull-to-refresh reloads the
 * first page, and that the like, favorite, play and share buttons change both the row and the
 * backend item read through Ui.instagramItem. The share test serves a small PNG from a local
 * HttpServer, which stopServer stops. The static helpers read item fields from the backend,
 * compare row icons with NavigationTest.sameIcon and send a pull-down gesture.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.StubWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;
import me.pelrarex.www.yingxiongmao.wxapi.WXEntryActivity;

/**
 * NATIVE graphics gives real bitmaps, which png() compresses; the qualifiers fix a phone-sized
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoriteTest {

    /**
     * Used only by the share test, so stopServer checks it for null.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void favoritesPageByTwentyRefreshAndActOnTheirRows() throws Exception {
        AVUser user = Ui.signUp("fav_user", "secret123", "13800000201");
        // 22 stored items, ig001 to ig022: one full page of 20 and two more.
        for (int i = 1; i <= 22; i++) {
            AVObject item = Ui.instagramItem(String.format("ig%03d", i));
            item.addUnique("stored_users", user.getObjectId());
            item.save();
        }
        MainActivity activity = Ui.start();
        NavigationTest.openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_favorite);
        NavigationTest.assertPage(activity, "我的收藏", R.drawable.icon_back, R.id.nav_favorite);

        // First page: 20 rows and the footer; the last row showing fetches the other two.
        RecyclerView list = ((UltimateRecyclerView) activity.findViewById(R.id.recycler_view)).mRecyclerView;
        // 21 is 20 rows plus the footer; after the footer at position 20 shows, the remaining two
        // arrive, giving 22 + 1 = 23.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        assertEquals(owner("ig001"), Ui.text(Ui.row(list, 0), R.id.tv_owner));
        assertTrue(icon(activity, Ui.row(list, 0), R.id.btn_favorite, R.drawable.icon_pink_favorite_folder));
        list.scrollToPosition(20);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 23);
        list.scrollToPosition(21);
        Ui.idle();
        assertEquals(owner("ig022"), Ui.text(Ui.row(list, 21), R.id.tv_owner));

        // Pulled down, the list is the first page again, as the backend now holds it.
        AVObject first = Ui.instagramItem("ig001");
        first.removeAll("stored_users", Collections.singletonList(user.getObjectId()));
        first.save();
        list.scrollToPosition(0);
        Ui.idle();
        pullDown(activity.findViewById(R.id.recycler_view));
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 21
                && owner("ig002").equals(Ui.text(Ui.row(list, 0), R.id.tv_owner)));

        // The count is read before the tap so both the row text and the backend can be checked for
        // exactly one more like.
        int likes = likes("ig002");
        Ui.click(Ui.row(list, 0), R.id.btn_like);
        Ui.waitFor(() -> icon(activity, Ui.row(list, 0), R.id.btn_like, R.drawable.icon_pink_like));
        assertEquals((likes + 1) + "人喜欢", Ui.text(Ui.row(list, 0), R.id.tv_like_count));
        assertTrue(Ui.instagramItem("ig002").getList("liked_users").contains(user.getObjectId()));
        assertEquals(likes + 1, likes("ig002"));

        // Favorite toggles: the first tap removes the user from stored_users and greys the icon,
        // and the second tap restores both.
        Ui.click(Ui.row(list, 0), R.id.btn_favorite);
        Ui.waitFor(() -> icon(activity, Ui.row(list, 0), R.id.btn_favorite, R.drawable.icon_grey_favorite_folder));
        assertFalse(icon(activity, Ui.row(list, 0), R.id.btn_favorite, R.drawable.icon_pink_favorite_folder));
        assertFalse(Ui.instagramItem("ig002").getList("stored_users").contains(user.getObjectId()));
        Ui.click(Ui.row(list, 0), R.id.btn_favorite);
        Ui.waitFor(() -> icon(activity, Ui.row(list, 0), R.id.btn_favorite, R.drawable.icon_pink_favorite_folder));
        assertTrue(Ui.instagramItem("ig002").getList("stored_users").contains(user.getObjectId()));

        // ig005 is a video whose file is cached: play loads that file.
        File video = Ui.createCachedVideoFile("ig005.mp4");
        list.scrollToPosition(3);
        Ui.idle();
        Ui.click(Ui.row(list, 3), R.id.btn_play);
        // Play hides the button, shows the progress bar and gives the video view the cached file's
        // URI.
        assertEquals(View.GONE, Ui.row(list, 3).findViewById(R.id.btn_play).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, 3).findViewById(R.id.progress_bar).getVisibility());
        assertEquals(Uri.fromFile(video).toString(),
                shadowOf((VideoView) Ui.row(list, 3).findViewById(R.id.video_view)).getVideoURIString());

        // The back arrow returns to home with its menu icon and checked drawer item.
        NavigationTest.clickArrow(activity);
        NavigationTest.assertPage(activity, "首页", R.drawable.icon_menu, R.id.nav_home);
    }

    @Test
    public void weChatShareOfAFavoriteFinishesTheEntryActivity() throws Exception {
        server = Ui.localServer();
        // The item's display_src points at this path, so the share's image fetch gets the PNG.
        server.createContext("/ig003.png", exchange -> Ui.answer(exchange, 200, png()));
        server.start();
        AVUser user = Ui.signUp("share_user", "secret123", "13800000202");
        AVObject item = Ui.instagramItem("ig003");
        item.addUnique("stored_users", user.getObjectId());
        item.put("display_src", Ui.address(server) + "/ig003.png");
        item.save();
        // Cleared so the request checked below is the one made by this share.
        StubWXAPI.lastReq = null;
        MainActivity activity = Ui.start();
        NavigationTest.openDrawer(activity);
        Ui.clickMenu(activity, R.id.nav_favorite);
        RecyclerView list = ((UltimateRecyclerView) activity.findViewById(R.id.recycler_view)).mRecyclerView;
        // One stored item: a single row plus the footer.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        Ui.click(Ui.row(list, 0), R.id.btn_share);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享给朋友", dialog.getTitleView().getText().toString());
        dialog.getCustomView().findViewById(R.id.share_wechat).performClick();
        // The share runs on the image fetch's thread; WeChat then starts the entry activity.
        Intent[] answer = new Intent[1];
        // A one-slot array lets the polled lambda keep the intent it found.
        Ui.waitFor(() -> (answer[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WXEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        SendMessageToWX.Req req = (SendMessageToWX.Req) StubWXAPI.lastReq;
        assertEquals("https://example.com/share/image/ig003", req.message.mediaObject.webpageUrl);
        assertEquals("有趣的图片", req.message.title);
        // A plain WeChat share goes to the chat scene, not the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        // WeChat answers OK to that activity, which then closes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup().get();
        assertTrue(entry.isFinishing());
    }

    static int likes(String id) throws Exception {
        // like_count is read as a Number, so any numeric type the backend returns works.
        return ((Number) Ui.instagramItem(id).get("like_count")).intValue();
    }

    static String owner(String id) throws Exception {
        // Rows show the owner with an "@instagram" suffix.
        return Ui.instagramItem(id).get("owner") + "@instagram";
    }

    static boolean icon(Activity activity, View row, int id, int res) {
        // A row not yet laid out is null and yields false, so waitFor keeps polling.
        return row != null && NavigationTest.sameIcon(activity, ((ImageButton) row.findViewById(id)).getDrawable(), res);
    }

    /**
     * A finger drags from the top of the list 400 px down and lifts. The host runs the spinner's
     * animation but never calls the view's onAnimationEnd, where the layout tells its refresh
     * listener: that call is made here.
     */
    static void pullDown(UltimateRecyclerView view) {
        // The touch goes down at y 10 and moves in 20 steps of 20 px, from 30 to 410. Each event's
        // time is down plus its y, and the finger lifts at 410, 400 px below the start.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 410; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, x, 410, 0));
        // Releasing past the threshold must leave the layout refreshing.
        assertTrue(view.mSwipeRefreshLayout.isRefreshing());
        Ui.idle();
        // Every child except the list gets the call, so the spinner view is reached without naming
        // its class.
        for (int i = 0; i < view.mSwipeRefreshLayout.getChildCount(); i++) {
            View child = view.mSwipeRefreshLayout.getChildAt(i);
            if (child != view.mRecyclerView) {
                ReflectionHelpers.callInstanceMethod(child, "onAnimationEnd");
            }
        }
        Ui.idle();
    }

    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a small valid image body.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}

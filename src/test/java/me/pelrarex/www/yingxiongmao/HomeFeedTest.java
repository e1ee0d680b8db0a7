/*
 * Drives MainActivity's home screen under Robolectric against the backend's Application and
 * Instagram records, and checks what a user would see. Each test reaches the shown tab's list
 * through tabList and turns its rows into strings with rows. It compares them with strings that
 * shown builds straight from an AVQuery, so order and content are checked together. Row-level
 * checks first bring a position into view with scrollToRow, and icon reads back which drawable
 * resource a button was given. pull fakes a drag on the swipe layout and then finishes the refresh
 * itself.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.pelrarex.www.yingxiongmao.module.login.LoginFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainActivity;

/** The home feed as a user runs it: tabs, rows, paging, likes, favorites and the fab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Expected tab titles in pager order; the second tab is the one whose list is queried with
     * category pets below.
     */
    private static final List<String> TABS = Arrays.asList("热门", "萌宠", "搞笑", "美食");

    @Test
    public void homeLoadsTheCategoriesOnceThenUsesTheCachedRecordAndShowsAFailedLoad() throws Exception {
        // Created and started but not resumed, so the categories have not arrived: the progress
        // bar shows and there are no tabs yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        View progress = activity.findViewById(R.id.main_progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(Collections.emptyList(), Ui.tabTitles(activity));
        // Once resumed and idle, the load has finished: the progress bar is hidden and all four
        // tabs are filled.
        controller.resume().visible();
        Ui.idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(TABS, Ui.tabTitles(activity));

        // The stored categories are changed to a single entry, and the user goes away and comes
        // back; the tabs still match TABS, so the record read earlier is reused and not fetched
        // again.
        AVObject application = new AVQuery<AVObject>("Application").getFirst();
        application.put("categories", "[{\"food\":\"美食\"}]");
        application.save();
        Ui.clickMenu(activity, R.id.nav_login);
        Ui.clickMenu(activity, R.id.nav_home);
        assertEquals(TABS, Ui.tabTitles(activity));
        // 21 is the 20 rows of the first page plus one more adapter position, the same last
        // position that rows leaves out.
        assertEquals(21, tabList(activity).mRecyclerView.getAdapter().getItemCount());

        // With the Application record deleted, the next activity cannot load categories: it shows
        // the backend's error text in a snackbar, hides the progress bar and has no tabs.
        application.delete();
        MainActivity failed = Ui.start();
        assertEquals("对象不存在", Ui.snackbarText(failed));
        assertEquals(View.GONE, failed.findViewById(R.id.main_progress_bar).getVisibility());
        assertEquals(Collections.emptyList(), Ui.tabTitles(failed));
    }

    @Test
    public void leavingHomeBeforeTheCategoriesArriveStillCachesThemAndHidesTheProgressBar() throws Exception {
        // Login is opened while the categories are still loading, before resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        View progress = activity.findViewById(R.id.main_progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_login, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);

        // The load completes while the login page is shown, and the progress bar ends hidden even
        // though home is not visible.
        controller.resume().visible();
        Ui.idle();
        assertEquals(View.GONE, progress.getVisibility());
        // back home, the tabs come from the cached record at once, with no load
        Ui.menuItemView(activity, R.id.nav_home).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(TABS, Ui.tabTitles(activity));
    }

    @Test
    public void aTabListsTwentyItemsOfItsCategoryAndPopularListsByLikes() throws Exception {
        // The first tab must match the 20 items with the most likes, in that order.
        MainActivity activity = Ui.start();
        assertEquals(shown(new AVQuery<AVObject>("Instagram").orderByDescending("like_count").setLimit(20)),
                rows(tabList(activity)));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Ui.idle();
        // After the second tab is selected and idle, its list holds only the first 20 items of the
        // pets category.
        UltimateRecyclerView pets = tabList(activity);
        assertEquals(shown(new AVQuery<AVObject>("Instagram").whereEqualTo("category", "pets").setLimit(20)),
                rows(pets));
        // Scrolling far past the end asks for the next page; the category has 26 items, so once it
        // arrives the list holds all of them in backend order, 20 plus a page of 6.
        pets.mRecyclerView.scrollBy(0, 100000);
        Ui.idle();
        List<String> all = shown(new AVQuery<AVObject>("Instagram").whereEqualTo("category", "pets"));
        assertEquals(26, all.size());
        assertEquals(all, rows(pets));
    }

    @Test
    public void pullToRefreshReplacesTheListAndTheEndAppendsTheNextPageOnce() throws Exception {
        MainActivity activity = Ui.start();
        UltimateRecyclerView view = tabList(activity);
        RecyclerView list = view.mRecyclerView;
        // Raising ig003 to 500 likes moves it to the top, so the refreshed list can be told apart
        // from the one shown before.
        AVObject item = Ui.instagramItem("ig003");
        item.put("like_count", 500);
        item.save();

        // the end asks for the next page; a pull starts before it arrives, so it is dropped
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);
        // The refresh starts while the page requested by the scroll to the end is still pending.
        pull(view);
        assertTrue(view.mSwipeRefreshLayout.isRefreshing());
        // The main looper runs one task at a time and the count is checked after each, so even a
        // brief append of the dropped page would fail; it must stay at 21, twenty rows plus the
        // last position.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(21, list.getAdapter().getItemCount());
        }
        assertFalse(view.mSwipeRefreshLayout.isRefreshing());

        // the end shows twice before the next page arrives: it is appended once
        list.scrollBy(0, 100000);
        // Scrolling back a little and then to the end again shows the end a second time while the
        // first request may still be open.
        list.scrollBy(0, -1000);
        list.scrollBy(0, 100000);
        Ui.idle();
        // All 36 items ordered by likes, two pages of 20 and 16, with ig003 first; a second append
        // would add duplicates and make rows differ from this list.
        List<String> all = shown(new AVQuery<AVObject>("Instagram").orderByDescending("like_count"));
        assertEquals(36, all.size());
        assertEquals("bunny.love@instagram 500人喜欢", all.get(0));
        assertEquals(all, rows(view));
    }

    @Test
    public void likeTogglesTheUsersLikeAndAsksForLoginWhenLoggedOut() throws Exception {
        MainActivity activity = Ui.start();
        // Logged out, a like opens the login prompt and changes nothing; the prompt's positive
        // button opens the login page.
        Ui.click(scrollToRow(tabList(activity), 0), R.id.btn_like);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登陆", dialog.getTitleView().getText().toString());
        Ui.click(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(Ui.shownFragment(activity) instanceof LoginFragment);
        assertEquals("登陆", activity.getSupportActionBar().getTitle().toString());

        // After sign-up the next start is logged in, and its top row is ig034 with 128 likes.
        AVUser user = Ui.signUp("liker", "secret1", "13800000001");
        UltimateRecyclerView list = tabList(Ui.start());
        // Liking turns the button pink, adds one to both the shown count and the stored
        // like_count, and records the user's object id in liked_users.
        Ui.click(scrollToRow(list, 0), R.id.btn_like);
        assertEquals(R.drawable.icon_pink_like, icon(scrollToRow(list, 0), R.id.btn_like));
        assertEquals("129人喜欢", Ui.text(scrollToRow(list, 0), R.id.tv_like_count));
        AVObject item = Ui.instagramItem("ig034");
        assertEquals(129, item.get("like_count"));
        assertEquals(Collections.singletonList(user.getObjectId()), item.getList("liked_users"));

        // the like is read back from the backend on the next start, and taken back there
        list = tabList(Ui.start());
        assertEquals(R.drawable.icon_pink_like, icon(scrollToRow(list, 0), R.id.btn_like));
        // A second tap undoes both: 129 back to 128 and the user removed, which leaves liked_users
        // empty.
        Ui.click(scrollToRow(list, 0), R.id.btn_like);
        assertEquals(R.drawable.icon_grey_like, icon(scrollToRow(list, 0), R.id.btn_like));
        assertEquals("128人喜欢", Ui.text(scrollToRow(list, 0), R.id.tv_like_count));
        item = Ui.instagramItem("ig034");
        assertEquals(128, item.get("like_count"));
        assertEquals(Collections.emptyList(), item.getList("liked_users"));
    }

    @Test
    public void favoriteTogglesTheUsersFavoriteWhichThenShowsInFavorites() throws Exception {
        MainActivity activity = Ui.start();
        // Logged out, the favorite button shows the same login prompt.
        Ui.click(scrollToRow(tabList(activity), 0), R.id.btn_favorite);
        assertEquals("请先登陆", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());

        AVUser user = Ui.signUp("keeper", "secret1", "13800000002");
        activity = Ui.start();
        UltimateRecyclerView list = tabList(activity);
        // Favoriting stores the user's id in stored_users and turns the folder pink; tapping again
        // removes the id and turns it grey.
        Ui.click(scrollToRow(list, 0), R.id.btn_favorite);
        assertEquals(R.drawable.icon_pink_favorite_folder, icon(scrollToRow(list, 0), R.id.btn_favorite));
        assertEquals(Collections.singletonList(user.getObjectId()),
                Ui.instagramItem("ig034").getList("stored_users"));
        Ui.click(scrollToRow(list, 0), R.id.btn_favorite);
        assertEquals(R.drawable.icon_grey_favorite_folder, icon(scrollToRow(list, 0), R.id.btn_favorite));
        assertEquals(Collections.emptyList(), Ui.instagramItem("ig034").getList("stored_users"));
        // Only row 1 ends up favorited, and its owner text is kept so the row can be found in
        // Favorites.
        Ui.click(scrollToRow(list, 1), R.id.btn_favorite);
        String owner = Ui.text(scrollToRow(list, 1), R.id.tv_owner);

        Ui.clickMenu(activity, R.id.nav_favorite);
        UltimateRecyclerView favorites = Ui.shownFragment(activity).getView().findViewById(R.id.recycler_view);
        // A count of 2 for the single kept item, one more than its rows as with the tab lists; the
        // row shows that owner with the pink folder.
        assertEquals(2, favorites.mRecyclerView.getAdapter().getItemCount());
        assertEquals(owner, Ui.text(scrollToRow(favorites, 0), R.id.tv_owner));
        assertEquals(R.drawable.icon_pink_favorite_folder, icon(scrollToRow(favorites, 0), R.id.btn_favorite));
    }

    @Test
    public void scrollingHidesAndShowsTheFabWhoseTapScrollsTheVisibleTabToTheTop() throws Exception {
        MainActivity activity = Ui.start();
        View fab = activity.findViewById(R.id.fab);
        RecyclerView popular = tabList(activity).mRecyclerView;
        // Scrolling down hides the fab, and a small scroll up shows it again.
        popular.scrollBy(0, 1500);
        Ui.idle();
        assertEquals(View.GONE, fab.getVisibility());
        popular.scrollBy(0, -100);
        Ui.idle();
        assertEquals(View.VISIBLE, fab.getVisibility());

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Ui.idle();
        // Pets is now the shown tab. After pets is scrolled, the fab brings it back to position 0
        // while popular keeps its offset, so the fab acts only on the visible tab.
        RecyclerView pets = tabList(activity).mRecyclerView;
        pets.scrollBy(0, 1500);
        Ui.idle();
        assertTrue(firstShown(pets) > 0);
        Ui.click(fab);
        assertEquals(0, firstShown(pets));
        assertTrue(firstShown(popular) > 0);
    }

    /** The list of the tab the pager shows. */
    private static UltimateRecyclerView tabList(MainActivity activity) {
        // Takes the adapter's fragment at the pager's current position and finds the recycler view
        // in that fragment's view, so that view must already exist.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.recycler_view);
    }

    /** Scrolls the list to the position and returns the row there. */
    private static View scrollToRow(UltimateRecyclerView list, int position) {
        // Idling after the scroll lets layout place the row before it is fetched.
        list.mRecyclerView.scrollToPosition(position);
        Ui.idle();
        return Ui.row(list.mRecyclerView, position);
    }

    private static int icon(View row, int id) {
        // Robolectric's drawable shadow gives the resource id the button's drawable was loaded
        // from, which is then compared with R.drawable ids.
        return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int firstShown(RecyclerView list) {
        // Adapter position of the first row at least partly on screen; 0 means the list is at its
        // top.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Each row as the user sees it: owner, like count and, on videos, the play button; the picture is set. */
    private static List<String> rows(UltimateRecyclerView list) {
        // The last adapter position is skipped: in the tab lists it is not an item row, as the
        // count of 21 for 20 items shows.
        int count = list.mRecyclerView.getAdapter().getItemCount() - 1;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = scrollToRow(list, i);
            SimpleDraweeView picture = row.findViewById(R.id.image_view);
            // Every row must have its picture view shown with a controller set, so a row with no
            // image request fails here.
            assertTrue(picture.isShown() && picture.getController() != null);
            // Same format that shown builds: owner text, like text, and ▶ only when the play
            // button is shown.
            rows.add(Ui.text(row, R.id.tv_owner) + " " + Ui.text(row, R.id.tv_like_count)
                    + (row.findViewById(R.id.btn_play).isShown() ? " ▶" : ""));
        }
        return rows;
    }

    /** The rows the backend's items should give. */
    private static List<String> shown(AVQuery<AVObject> query) throws Exception {
        List<String> rows = new ArrayList<>();
        // Kept in the query's order, so comparing with rows also checks order; a missing is_video
        // adds no ▶, since only Boolean.TRUE does.
        for (AVObject item : query.find()) {
            rows.add(item.get("owner") + "@instagram " + item.get("like_count") + "人喜欢"
                    + (Boolean.TRUE.equals(item.get("is_video")) ? " ▶" : ""));
        }
        return rows;
    }

    /**
     * Drags the list down from its top. The spinner tells its listener at the end of its settle
     * animation, which Robolectric's view animations never report, so that last step is done here.
     */
    private static void pull(UltimateRecyclerView view) throws Exception {
        SwipeRefreshLayout swipe = view.mSwipeRefreshLayout;
        long t = SystemClock.uptimeMillis();
        // Down near the top at y 10, then moves in 30 px steps to 900 and up there, a drag of 890
        // px, with every event stamped with the same time t.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 900; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // Only when the drag did start a refresh is the private mListener read and called, which
        // is the step the animation end would take.
        if (swipe.isRefreshing()) {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        }
    }
}

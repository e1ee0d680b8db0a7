package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.internal.NavigationMenuItemView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;
import me.pelrarex.www.yingxiongmao.video.VideoFileHelperFactory;

/** Shared steps of the tests that drive the app from MainActivity. */
final class Ui {

    private Ui() {}

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work from OkHttp threads lands there), 5 s at most. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(20);
        }
    }

    static AVUser signUp(String username, String password, String phone) throws Exception {
        AVUser user = new AVUser();
        user.setUsername(username);
        user.setPassword(password);
        user.setMobilePhoneNumber(phone);
        user.signUp();
        return user;
    }

    /** The six digits of the last SMS code the backend stand-in sent. */
    static String lastSmsCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AVOSCloud");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.length() - 6);
    }

    /** The first view below root (root included, depth first) of the type that passes the test, or null. */
    static <T extends View> T findView(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view whose text is exactly the given one, or null. */
    static TextView findText(Activity activity, String text) {
        return findView(activity.getWindow().getDecorView(), TextView.class,
                view -> view.isShown() && text.equals(view.getText().toString()));
    }

    static void clickText(Activity activity, String text) {
        TextView view = findText(activity, text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text);
        }
        click(view);
    }

    /** The text of the snackbar shown last, or null. */
    static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The drawer's view of the menu item with the given id. */
    static NavigationMenuItemView menuItemView(Activity activity, int id) {
        NavigationMenuItemView item = findView(activity.findViewById(R.id.navigation_view),
                NavigationMenuItemView.class, view -> view.getItemData().getItemId() == id);
        if (item == null) {
            throw new AssertionError("no menu item " + id);
        }
        return item;
    }

    /** Taps the drawer's menu item with the given id, as a user does. */
    static void clickMenu(Activity activity, int id) {
        click(menuItemView(activity, id));
    }

    /** Taps the view as a user does and runs what the tap posts to the main looper. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view with the given id below parent (a page, a row). */
    static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    /** The fragment the main screen shows. */
    static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The titles of the main screen's tabs, in their order. */
    static List<String> tabTitles(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The view of the list's row at the adapter position, or null while that row is not laid out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the view with the given id in the row, or null for no row. */
    static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The backend's Instagram item with that id. */
    static AVObject instagramItem(String id) throws Exception {
        return new AVQuery<AVObject>("Instagram").get(id);
    }

    /** Creates an empty file where the app caches the video of that name, so that it plays without a download. */
    static File createCachedVideoFile(String name) throws IOException {
        File video = VideoFileHelperFactory.getVideoFileHelper().getVideoFile(name);
        video.getParentFile().mkdirs();
        assertTrue(video.createNewFile() || video.exists());
        return video;
    }

    /** A web server on a free local port; give it its contexts, then start it. */
    static HttpServer localServer() throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** The address of a local server, as http://127.0.0.1:port. */
    static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers the request with the status and the body. */
    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

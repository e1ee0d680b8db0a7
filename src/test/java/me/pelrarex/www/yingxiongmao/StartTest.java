/*
 * Starts MainActivity under Robolectric on a 360x640dp xhdpi screen and checks the home screen
 * against the backend seed file read from the test class path. The expected tab titles are every
 * value of every category object in the first Application record, in order. The rows shown in the
 * first tab must carry the owners of the seeded Instagram items, sorted by like_count from highest
 * to lowest. The toolbar title, tabs and owners are printed and the window is saved as a PNG
 * before any assertion, so the output exists even when the checks fail.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;

/**
 * The start command (README): launches MainActivity as the host does, prints what the home screen
 * shows and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void startShowsOneTabPerSeededCategoryAndTheFirstTabsItems() throws Exception {
        MainActivity activity = Ui.start();

        JSONObject seed;
        try (InputStream in = getClass().getResourceAsStream("/avoscloud-seed.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            seed = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        // The categories field is a JSON string inside the record, so it is parsed a second time
        // into an array.
        JSONArray categories = JSON.parseArray(
                seed.getJSONArray("Application").getJSONObject(0).getString("categories"));
        List<String> expectedTabs = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // Each category object adds one title per value, in the order values() yields them.
            expectedTabs.addAll(categories.getJSONObject(i).values().stream()
                    .map(String::valueOf).collect(java.util.stream.Collectors.toList()));
        }
        JSONArray items = seed.getJSONArray("Instagram");
        // Sorts from most to fewest likes, the order the rows are expected in; for example, counts
        // 5, 12 and 8 become 12, 8 and 5.
        items.sort((a, b) -> ((JSONObject) b).getIntValue("like_count") - ((JSONObject) a).getIntValue("like_count"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        List<String> tabTitles = Ui.tabTitles(activity);
        // Takes the first list that is shown and has a width, which skips tab lists that are off
        // screen or not yet laid out.
        RecyclerView list = visibleList(activity.getWindow().getDecorView());
        List<String> owners = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView owner = list.getChildAt(i).findViewById(R.id.tv_owner);
            // Rows without an owner view are skipped, so owners only holds rows that have one.
            if (owner != null) {
                owners.add(owner.getText().toString());
            }
        }
        System.out.println("title: " + toolbar.getTitle());
        System.out.println("tabs: " + tabTitles);
        System.out.println("first tab: " + owners);
        // The window has been laid out by setup and idle; a zero width or height would make
        // createBitmap throw.
        screenshot(activity.getWindow().getDecorView(), new File("target/screenshots/start.png"));

        // The tab titles must match the flattened category values exactly, including their order.
        assertEquals(expectedTabs, tabTitles);
        // Only the rows actually laid out are compared, position by position against the sorted
        // seed, and there must be at least two.
        assertTrue(owners.size() >= 2);
        for (int i = 0; i < owners.size(); i++) {
            // Each row shows the item's owner with the suffix @instagram.
            assertEquals(((JSONObject) items.get(i)).getString("owner") + "@instagram", owners.get(i));
        }
    }

    /** The first list shown and laid out below the view. */
    static RecyclerView visibleList(View view) {
        // A width above zero excludes lists that report as shown but have not been measured yet.
        return Ui.findView(view, RecyclerView.class, list -> list.isShown() && list.getWidth() > 0);
    }

    static void screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/screenshots on the first run; the return value is ignored because mkdirs
        // returns false when the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

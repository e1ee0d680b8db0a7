/*
 * Drives the video rows of the home list using Robolectric's shadow DownloadManager and VideoView
 * instead of a device. Each test raises like_count on a video item in the backend so that item
 * leads the list, then starts MainActivity and taps play. completeDownload then plays the device's
 * part: it checks the single download request, writes the cache file on success, sets the status
 * and broadcasts completion to the receiver registered before each test. The tests read the URI
 * the VideoView was given and fire its prepared and completion listeners by hand, checking the
 * row's buttons and progress bar after each step.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.avos.avoscloud.AVObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowVideoView;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;
import me.pelrarex.www.yingxiongmao.util.download.DownloadManagerHolder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoTest {

    /**
     * This is the download URL expected for ig005; the app plays it directly when the download
     * fails.
     */
    private static final String REMOTE = "https://example.com/videos/ig005.mp4";

    /**
     * The app's holders are static and outlive the Application of an earlier test in this JVM, where
     * a device would start a new process: register the download receiver with this one, as init does.
     */
    @Before
    public void registerDownloadReceiver() {
        DownloadManagerHolder.getInstance().register(RuntimeEnvironment.getApplication());
    }

    @Test
    public void playDownloadsTheVideoIntoTheCacheThenPlaysPausesResumesAndLoops() throws Exception {
        // ig005 now has 999 likes, so it is list child 0.
        MainActivity activity = startWithVideoOnTop();
        RecyclerView list = StartTest.visibleList(activity.getWindow().getDecorView());
        View row = list.getChildAt(0);
        VideoView videoView = row.findViewById(R.id.video_view);
        ShadowVideoView video = shadowOf(videoView);
        // Before play, only the play button is expected; the progress bar appears once the tap
        // starts the download.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_play).getVisibility());

        Ui.click(row, R.id.btn_play);
        assertEquals(View.VISIBLE, row.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_play).getVisibility());

        // The device downloads into the cache file, then broadcasts the completion.
        long id = completeDownload(activity, DownloadManager.STATUS_SUCCESSFUL);
        // The cache path is the app's external files dir plus video/ig005.mp4; after a successful
        // download the VideoView must get this local file, not REMOTE.
        File cached = new File(activity.getExternalFilesDir(null), "video/ig005.mp4");
        assertEquals(Uri.fromFile(cached).toString(), video.getVideoURIString());

        // The shadow never prepares media itself, so the test calls the app's prepared listener
        // directly, passing null as the player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.image_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(videoView.isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pause).getVisibility());

        // These taps use performClick with no idle(), so the checks below see only what the click
        // handler does straight away.
        row.findViewById(R.id.btn_pause).performClick();
        assertFalse(videoView.isPlaying());
        assertEquals(View.GONE, row.findViewById(R.id.btn_pause).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_resume).getVisibility());

        row.findViewById(R.id.btn_resume).performClick();
        assertTrue(videoView.isPlaying());
        // The shadow keeps the state before the current one, so PAUSE here shows this start came
        // straight after the pause.
        assertEquals(ShadowVideoView.PAUSE, video.getPrevVideoState());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pause).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_resume).getVisibility());

        // Firing completion must start the video again: both the previous and current states read
        // START, which is the looping this test checks.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getPrevVideoState());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // binding the row again, as when it is recycled, stops the video it played
        list.getAdapter().notifyItemChanged(0, "rebind");
        // Runs the rebind posted to the main looper; the same row and VideoView are read
        // afterwards to see that the video stopped and play is offered again.
        Ui.idle();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_play).getVisibility());
    }

    @Test
    public void aCachedVideoPlaysWithoutDownloadAndAFailedDownloadPlaysTheRemoteUrl() throws Exception {
        // ig010 gets 998 likes, one below the 999 that startWithVideoOnTop gives ig005, so it
        // becomes list child 1.
        AVObject second = Ui.instagramItem("ig010");
        second.put("like_count", 998);
        second.save();
        File cached = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "video/ig010.mp4");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Only the file's existence matters here: the test expects no download for it, and the
            // file's content is never checked.
            out.write(new byte[] {0, 0, 0, 24});
        }
        MainActivity activity = startWithVideoOnTop();
        RecyclerView list = StartTest.visibleList(activity.getWindow().getDecorView());
        View first = list.getChildAt(0);
        View next = list.getChildAt(1);

        Ui.click(next, R.id.btn_play);
        // A cached video asks for no download at all, so the request count stays zero and the
        // VideoView gets the local file.
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals(Uri.fromFile(cached).toString(),
                shadowOf((VideoView) next.findViewById(R.id.video_view)).getVideoURIString());

        Ui.click(first, R.id.btn_play);
        // The first row starts the only download of this test; failing it means no file is
        // written, so the app must fall back to REMOTE.
        completeDownload(activity, DownloadManager.STATUS_FAILED);
        assertEquals(REMOTE, shadowOf((VideoView) first.findViewById(R.id.video_view)).getVideoURIString());
    }

    /** Makes ig005 (a video) the top item of the popular tab, then starts the app. */
    private static MainActivity startWithVideoOnTop() throws Exception {
        // The item is saved back to the backend before start, so the list loads with the new
        // count.
        AVObject video = Ui.instagramItem("ig005");
        video.put("like_count", 999);
        video.save();
        return Ui.start();
    }

    /**
     * Acts as the device at the end of the app's one download: checks the request, writes the file
     * when successful, sets the status and sends the completion broadcast. Returns the download id.
     */
    private static long completeDownload(Context context, int status) throws Exception {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Exactly one request must exist, so this helper only serves the first download of a test.
        assertEquals(1, shadow.getRequestCount());
        // An unfiltered query returns every download; because of the count check, the first row is
        // the only one.
        Cursor cursor = manager.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        cursor.close();
        // The shadow request exposes the URI and destination the app set when it enqueued the
        // download.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(id));
        assertEquals(Uri.parse(REMOTE), request.getUri());
        File dest = new File(request.getDestination().getPath());
        // Every caller expects ig005, so the destination is fixed to that video's cache file.
        assertEquals(new File(context.getExternalFilesDir(null), "video/ig005.mp4"), dest);
        // Only a successful download writes a file; on failure the app finds no file at the
        // destination.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            dest.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(dest)) {
                out.write(new byte[] {0, 0, 0, 24});
            }
        }
        // The status is set before the broadcast, so it is already in place when the receiver
        // runs.
        request.setStatus(status);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the delivered broadcast, and whatever the app posts in response, on the main
        // looper.
        Ui.idle();
        return id;
    }
}

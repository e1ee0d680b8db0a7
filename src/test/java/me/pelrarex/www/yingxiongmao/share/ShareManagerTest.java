/*
 * Calls ShareManager directly, without the main screen. One test shares a 100x100 PNG to WeChat
 * and reads back the last request the stub WeChat API received. The other feeds cancel and error
 * answers to a QqAuthListener, first with no LoginCallback set and then with one that records
 * them.
 */
package me.pelrarex.www.yingxiongmao.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.StubWXAPI;
import com.tencent.tauth.UiError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The share manager's edges: thumbnails of any size, and QQ sign-ins that are cancelled or fail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareManagerTest {

    @Test
    public void aPictureAlreadyOfTheThumbnailsSizeIsSharedToWeChat() throws Exception {
        // A plain Activity is enough here; the manager's onCreate is called by hand with that
        // activity's intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager manager = new ShareManager(activity);
        manager.onCreate(null, activity.getIntent());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded in memory and passed as a stream, so the manager decodes it as it
        // would a downloaded image.
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        manager.shareToWeChat("https://example.com/share/image/ig034", "有趣的图片", "快来看看这张图片",
                new ByteArrayInputStream(png.toByteArray()), false);
        // StubWXAPI keeps the last request it was sent; the cast checks that a message request was
        // made.
        SendMessageToWX.Req req = (SendMessageToWX.Req) StubWXAPI.lastReq;
        assertEquals("https://example.com/share/image/ig034", req.message.mediaObject.webpageUrl);
        // A non-empty thumbData shows that the picture was turned into a thumbnail rather than
        // dropped.
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void aCancelledOrFailedQqSignInTellsTheLoginCallback() {
        // The callback is still null here, so the first cancel and error must pass without
        // reaching anyone.
        ShareManager manager = new ShareManager(null);
        QqAuthListener listener = new QqAuthListener(manager);
        // no login asked for (a share's answer): there is nobody to tell
        listener.onCancel();
        listener.onError(new UiError("share failed"));

        List<String> heard = new ArrayList<>();
        // Setting the callback field directly takes the place of a login request.
        manager.callback = new Recorder(heard);
        listener.onCancel();
        listener.onError(new UiError("授权失败"));
        // The answers arrive in call order, and the text given to UiError reaches onFailure as its
        // code.
        assertEquals(Arrays.asList("cancel", "failure 授权失败"), heard);
    }

    /**
     * Turns each callback into a string so one assert can compare order and arguments; a success
     * records only the nickname.
     */
    private static final class Recorder implements LoginCallback {
        final List<String> heard;

        Recorder(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onCancel() {
            heard.add("cancel");
        }

        @Override
        public void onFailure(String errorCode) {
            heard.add("failure " + errorCode);
        }

        @Override
        public void onSuccess(String nickName, String token, String uid, String expiredDate, String refreshToken) {
            heard.add("success " + nickName);
        }
    }
}

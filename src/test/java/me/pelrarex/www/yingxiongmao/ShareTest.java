/*
 * Checks sharing a feed row to four targets, QQ, WeChat chat, WeChat moments and Weibo, through
 * stub SDK classes whose static fields record the last request the app sent. A local HTTP server
 * serves the picture that both items point to and counts its fetches, so each share can be shown
 * to load the picture once. startServer runs before each test, starts the server and clears the
 * static fields; stopServer shuts the server down after each test.
 */
package me.pelrarex.www.yingxiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.avos.avoscloud.AVObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.StubWXAPI;
import com.tencent.tauth.Tencent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.pelrarex.www.yingxiongmao.module.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence atomic.
     */
    private final AtomicInteger fetches = new AtomicInteger();
    /**
     * Full URL of the picture on the local server, set in startServer.
     */
    private String picture;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG image is the body; the .jpg path does not change its content.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        server = Ui.localServer();
        server.createContext("/p.jpg", exchange -> {
            fetches.incrementAndGet();
            Ui.answer(exchange, 200, body);
        });
        server.start();
        picture = Ui.address(server) + "/p.jpg";
        // The stubs' static fields outlive a test, so they are cleared before each one; otherwise
        // waitFor could pass on an earlier test's request.
        Tencent.lastShareParams = null;
        StubWXAPI.lastReq = null;
        WeiboShareSDK.lastRequest = null;
    }

    @After
    public void stopServer() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0);
    }

    @Test
    public void eachTargetFetchesThePictureAndSharesTheItemsLink() throws Exception {
        // ig034 (an image) tops the popular tab; ig005, a video, is put above it.
        AVObject image = Ui.instagramItem("ig034");
        image.put("display_src", picture);
        image.save();
        // With 999 likes the video rises above ig034, so child 0 of the list is ig005 and child 1
        // is ig034.
        AVObject video = Ui.instagramItem("ig005");
        video.put("display_src", picture);
        video.put("like_count", 999);
        video.save();
        MainActivity activity = Ui.start();
        RecyclerView list = StartTest.visibleList(activity.getWindow().getDecorView());

        // Row 1 is the image, and its share dialog is used for three targets in turn.
        View dialogView = openShareDialog(list.getChildAt(1));
        dialogView.findViewById(R.id.share_qq).performClick();
        Ui.waitFor(() -> Tencent.lastShareParams != null);
        Bundle qq = Tencent.lastShareParams;
        // Each share fetches the picture again: the count rises by one per target, reaching four.
        assertEquals(1, fetches.get());
        assertEquals("https://example.com/share/image/ig034", qq.getString("targetUrl"));
        assertEquals("有趣的图片", qq.getString("title"));
        assertEquals("快来看看这张图片", qq.getString("summary"));
        // QQ receives the picture URL itself, along with the item link, the texts and the app
        // name.
        assertEquals(picture, qq.getString("imageUrl"));
        assertEquals("英雄猫", qq.getString("appName"));

        dialogView.findViewById(R.id.share_wechat).performClick();
        Ui.waitFor(() -> StubWXAPI.lastReq != null);
        SendMessageToWX.Req session = (SendMessageToWX.Req) StubWXAPI.lastReq;
        assertEquals(2, fetches.get());
        assertEquals("https://example.com/share/image/ig034", session.message.mediaObject.webpageUrl);
        assertEquals("有趣的图片", session.message.title);
        assertEquals("快来看看这张图片", session.message.description);
        // WeChat receives the picture as thumbnail bytes, which must not be empty.
        assertTrue(session.message.thumbData.length > 0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, session.scene);

        // Cleared so that the wait below sees the timeline request and not the earlier chat one.
        StubWXAPI.lastReq = null;
        dialogView.findViewById(R.id.share_wechat_timeline).performClick();
        Ui.waitFor(() -> StubWXAPI.lastReq != null);
        SendMessageToWX.Req timeline = (SendMessageToWX.Req) StubWXAPI.lastReq;
        assertEquals(3, fetches.get());
        assertEquals(session.message.mediaObject.webpageUrl, timeline.message.mediaObject.webpageUrl);
        assertEquals(session.message.title, timeline.message.title);
        assertEquals(session.message.description, timeline.message.description);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, timeline.scene);

        // Row 0, the video, is shared to Weibo with the video link and the video texts.
        dialogView = openShareDialog(list.getChildAt(0));
        dialogView.findViewById(R.id.share_weibo).performClick();
        Ui.waitFor(() -> WeiboShareSDK.lastRequest != null);
        WebpageObject weibo = WeiboShareSDK.lastRequest.multiMessage.mediaObject;
        assertEquals(4, fetches.get());
        assertEquals("https://example.com/share/video/ig005", weibo.actionUrl);
        assertEquals("有趣的视频", weibo.title);
        assertEquals("快来看看这段视频", weibo.description);
        assertTrue(weibo.thumbImage != null);
    }

    /** Taps the row's share button and returns the custom view of the dialog it opens. */
    private static View openShareDialog(View row) {
        // Fails unless the dialog is showing with its title, its cancel button and all four target
        // labels.
        Ui.click(row, R.id.btn_share);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("分享给朋友", dialog.getTitleView().getText().toString());
        assertEquals("取消", dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        View view = dialog.getCustomView();
        assertEquals("QQ", ((TextView) view.findViewById(R.id.share_qq)).getText().toString());
        assertEquals("微信", ((TextView) view.findViewById(R.id.share_wechat)).getText().toString());
        assertEquals("朋友圈", ((TextView) view.findViewById(R.id.share_wechat_timeline)).getText().toString());
        assertEquals("微博", ((TextView) view.findViewById(R.id.share_weibo)).getText().toString());
        return view;
    }
}

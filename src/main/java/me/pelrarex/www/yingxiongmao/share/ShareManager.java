/*
 * Drives login and link sharing for QQ, WeChat and Weibo from one activity. onCreate must run
 * first, because it creates the WeChat API, the Weibo SSO handler, the Weibo share API and the
 * Tencent instance that the other methods use. The activity then forwards onActivityResult and
 * onNewIntent so that SDK results reach the listeners. QQ login keeps its LoginCallback in a field
 * read by the QQ listeners, while Weibo login hands its callback to a new WeiboAuthListener. Share
 * images are decoded from a stream, shrunk to a 100 by 100 thumbnail and handed to the platform.
 */
package me.pelrarex.www.yingxiongmao.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ShareManager implements SocialShareApi {
    private IWXAPI wxApi;
    private AuthInfo weiboAuthInfo;
    private IWeiboShareAPI weiboApi;
    /**
     * Created once per manager and reused for every Weibo share response.
     */
    private IWeiboHandler.Response weiboApiListener = new WeiboResponseListener(this);
    /**
     * Shared by QQ login, QQ share and onActivityResult, so all QQ screen results pass through the
     * same listener.
     */
    private QqAuthListener qqListener = new QqAuthListener(this);
    private SsoHandler weiboAuth;
    /**
     * Written by WeiboAuthListener when authorization completes; this class only holds it.
     */
    Oauth2AccessToken weiboToken;
    Activity activity;
    Tencent tencent;
    /**
     * Only the QQ login path reads this field, and each loginQQ call replaces it.
     */
    LoginCallback callback;

    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect. Recycling before
     * toByteArray is fine because compress has already written every byte into the stream.
     */
    public byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The current time in milliseconds is appended so each request gets its own id: "webpage" at
     * time 1234 gives "webpage1234", and null gives just "1234".
     */
    public String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Scales each axis on its own to exactly newWidth by newHeight. For example, 400 by 200
     * becomes 100 by 100 with factors 0.25 and 0.5, and the aspect ratio is not kept. The source
     * bitmap is recycled, so callers must not reuse bm; a source already of that size comes back
     * itself and is not recycled.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        if (newBitmap != bm) {
            bm.recycle();
        }
        return newBitmap;
    }

    @Override
    public void loginQQ(LoginCallback callback) {
        // The callback is stored on the manager because QqUserInfoListener reports through that
        // field. A session that is still valid is reused: only the nickname is fetched again.
        this.callback = callback;
        if (!tencent.isSessionValid()) {
            tencent.login(activity, "", qqListener);
        } else {
            UserInfo info = new UserInfo(activity, tencent.getQQToken());
            // The expiry comes from the Tencent instance as a number and is turned into a string
            // to match the form used after a fresh login.
            info.getUserInfo(new QqUserInfoListener(qqListener, tencent.getAccessToken(), tencent.getOpenId(),
                    String.valueOf(tencent.getExpiresIn())));
        }
    }

    @Override
    public void loginWeChat() {
        // The result of this request does not come back through a LoginCallback; nothing in this
        // class receives it.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "random_string";
        wxApi.sendReq(req);
    }

    @Override
    public void loginWeiBo(LoginCallback callback) {
        // Does nothing if the SSO handler was never created, so the callback is then never called.
        if (weiboAuth != null) {
            weiboAuth.authorizeClientSso(new WeiboAuthListener(this, callback));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is passed to both Weibo SSO and Tencent. The null checks cover onCreate not
        // having run, or its Weibo setup having thrown.
        if (weiboAuth != null) {
            weiboAuth.authorizeCallBack(requestCode, resultCode, data);
        }
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent) {
        // 微信
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 微博
        try {
            weiboAuthInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://app.example", "");
            weiboAuth = new SsoHandler(activity, weiboAuthInfo);

            weiboApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
            weiboApi.registerApp();
        } catch (NullPointerException e) {

        }

        // The launching intent is handed to the Weibo response handler only when the activity is
        // being recreated; later intents arrive through onNewIntent.
        if (savedInstanceState != null) {
            if (weiboApi != null) {
                weiboApi.handleWeiboResponse(intent, weiboApiListener);
            }
        }

        // QQ
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (weiboApi != null) {
            weiboApi.handleWeiboResponse(intent, weiboApiListener);
        }
    }

    @Override
    public void shareToQQ(String url, String title, String description, String imageUrl, String appName) {
        Bundle bundle = new Bundle();
        // The remaining keys give the link, title, image, summary and app name shown in the QQ
        // share.
        bundle.putInt("req_type", 1);
        bundle.putString("targetUrl", url);
        bundle.putString("title", title);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("summary", description);
        bundle.putString("appName", appName);
        // The share result goes to the same listener as login.
        tencent.shareToQQ(activity, bundle, qqListener);
    }

    @Override
    public void shareToWeChat(String url, String title, String description, InputStream inputStream, boolean isTimeline) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        if (inputStream != null) {
            // decodeStream returns null for data it cannot decode. Both the decoded bitmap and the
            // thumbnail are recycled along the way, so neither may be used after this block.
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            Bitmap thumbBmp = getResizedBitmap(bmp, 100, 100);
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Timeline posts to the friends feed; otherwise the link goes to a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    @Override
    public void shareToWeiBo(String url, String title, String description, InputStream inputStream) {
        // The share is skipped silently if the Weibo API was not created in onCreate.
        if (weiboApi != null) {
            WebpageObject webpage = new WebpageObject();
            // A new GUID is generated for each share.
            webpage.identify = Utility.generateGUID();
            webpage.title = title;
            webpage.description = description;
            if (inputStream != null) {
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                webpage.setThumbImage(getResizedBitmap(bmp, 100, 100));
            }
            webpage.actionUrl = url;
            // The description also serves as the default post text.
            webpage.defaultText = description;
            WeiboMultiMessage weibo = new WeiboMultiMessage();
            weibo.mediaObject = webpage;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            request.transaction = buildTransaction(null);
            request.multiMessage = weibo;
            weiboApi.sendRequest(activity, request);
        }
    }
}

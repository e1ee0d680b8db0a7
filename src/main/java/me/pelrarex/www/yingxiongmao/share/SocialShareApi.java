/*
 * Login and share entry points for QQ, WeChat and Weibo, plus activity lifecycle hooks. In
 * ShareManager, onCreate must be called before the other methods, and onActivityResult and
 * onNewIntent forward SDK results to the listeners.
 */
package me.pelrarex.www.yingxiongmao.share;

import android.content.Intent;
import android.os.Bundle;

import java.io.InputStream;

public interface SocialShareApi {
    void loginQQ(LoginCallback callback);

    /**
     * Unlike the other two logins, this one takes no callback.
     */
    void loginWeChat();

    void loginWeiBo(LoginCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onCreate(Bundle savedInstanceState, Intent intent);

    void onNewIntent(Intent intent);

    void shareToQQ(String targetUrl, String title, String summary, String imageUrl,
                   String appName);

    void shareToWeChat(String url, String title, String description, InputStream inputStream, boolean toTimeline);

    void shareToWeiBo(String url, String title, String description, InputStream inputStream);
}

// Stand-in for the Weibo SDK's share API (decompiler name `h`).
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Intent;

public interface h {
    boolean registerApp();

    boolean handleWeiboResponse(Intent intent, g handler);

    boolean sendRequest(Activity activity, j request);
}

// Stand-in for the Weibo SDK's sign-in listener (decompiler name `c`).
package com.sina.weibo.sdk.a;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface c {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}

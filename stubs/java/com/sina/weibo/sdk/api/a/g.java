// Stand-in for the Weibo SDK's share response handler (decompiler name `g`).
package com.sina.weibo.sdk.api.a;

public interface g {
    void onResponse(c response);
}

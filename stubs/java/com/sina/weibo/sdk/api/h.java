// Stand-in for the Weibo SDK's multi-part share message (decompiler name `h`; field a = media).
package com.sina.weibo.sdk.api;

public class h {
    public WebpageObject a;
}

// Stand-in for the Weibo SDK's multi-part share message.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}

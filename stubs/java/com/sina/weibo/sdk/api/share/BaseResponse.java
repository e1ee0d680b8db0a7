// Stand-in for the Weibo SDK's share response (errCode: 0 OK, 1 cancelled, 2 failed).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
}

// Stand-in for the Weibo SDK's share response (decompiler name `c`; field b = error code, 0 OK,
// 1 cancelled, 2 failed).
package com.sina.weibo.sdk.api.a;

public class c {
    public int b;
}

// Stand-in for the Weibo SDK's share request (decompiler name `j`; a = transaction, c = message).
package com.sina.weibo.sdk.api.a;

public class j {
    public String a;
    public com.sina.weibo.sdk.api.h c;
}

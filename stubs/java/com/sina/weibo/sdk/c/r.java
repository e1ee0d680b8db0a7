// Stand-in for the Weibo SDK's utility class (decompiler name `r`).
package com.sina.weibo.sdk.c;

import java.util.UUID;

public final class r {
    private r() {
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}

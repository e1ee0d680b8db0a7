// Stand-in for the QQ open SDK's error value (decompiler field `b` = error message).
package com.tencent.tauth;

public class UiError {
    public final String b;

    public UiError(String message) {
        this.b = message;
    }
}

// Stand-in for the Weibo SDK's web page share object (decompiler fields: a url, c id, d title,
// e description, g default text).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
    public String a;
    public String c;
    public String d;
    public String e;
    public String g;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        thumbImage = bitmap;
    }
}

/*
 * Async result of opening an image: a stream or failure message.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.io.InputStream;

public interface ImageStreamCallback {
    void onSuccess(InputStream inputStream);
    void onFailure(String message);
}

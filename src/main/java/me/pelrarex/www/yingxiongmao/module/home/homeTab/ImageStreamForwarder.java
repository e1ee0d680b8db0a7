/*
 * Adapts the HTTP layer's InputStreamCallback to ImageStreamCallback, handing the stream or
 * failure message over unchanged and synchronously.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.io.InputStream;

import me.pelrarex.www.yingxiongmao.http.InputStreamCallback;

class ImageStreamForwarder implements InputStreamCallback {
    final HomeTabModelImpl model;
    final ImageStreamCallback callback;

    ImageStreamForwarder(HomeTabModelImpl model, ImageStreamCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        callback.onSuccess(inputStream);
    }

    @Override
    public void onFailure(String message) {
        callback.onFailure(message);
    }
}

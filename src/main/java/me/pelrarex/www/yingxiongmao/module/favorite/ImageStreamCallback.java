/*
 * Passes the HTTP client's image stream result, success or failure, unchanged to a
 * FavoriteImageStreamCallback.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.io.InputStream;

import me.pelrarex.www.yingxiongmao.http.InputStreamCallback;

class ImageStreamCallback implements InputStreamCallback {
    final FavoriteModelImpl model;
    final FavoriteImageStreamCallback callback;

    ImageStreamCallback(FavoriteModelImpl model, FavoriteImageStreamCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        this.callback.onSuccess(inputStream);
    }
}

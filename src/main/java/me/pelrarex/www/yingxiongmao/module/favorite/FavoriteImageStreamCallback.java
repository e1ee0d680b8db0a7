/*
 * Receives an image as an InputStream, or an error message if loading fails.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.io.InputStream;

public interface FavoriteImageStreamCallback {
    void onSuccess(InputStream inputStream);
    void onFailure(String msg);
}

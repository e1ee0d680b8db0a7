/*
 * Stream GET result: an InputStream on success, a text reason otherwise.
 */
package me.pelrarex.www.yingxiongmao.http;

import java.io.InputStream;

public interface InputStreamCallback {
    void onSuccess(InputStream inputStream);
    void onFailure(String reason);
}

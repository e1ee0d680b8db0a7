/*
 * Adapts an OkHttp callback to the app's JsonCallback. Network failures, non-2xx responses and
 * unparsable bodies all end in onFailure with a text message. Only a successful response with a
 * parsable body reaches onSuccess.
 */
package me.pelrarex.www.yingxiongmao.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Parses the response body as a JSON object. Runs on OkHttp's thread, as does the callback.
 */
class OkHttpJsonCallback implements Callback {
    final OkHttpHttpClient client;
    final JsonCallback callback;

    OkHttpJsonCallback(OkHttpHttpClient client, JsonCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        callback.onFailure(e.getMessage());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The body is closed before returning, even though it is never read, so the connection
            // is released.
            response.body().close();
            // For example, a 404 with the reason Not Found gives "HTTP 404 Not Found".
            callback.onFailure("HTTP " + response.code() + " " + response.message());
            return;
        }
        try {
            // string() reads the whole body. Only JSONException is caught here; other exceptions
            // go back to OkHttp.
            callback.onSuccess(JSON.parseObject(response.body().string()));
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
        }
    }
}

package me.pelrarex.www.yingxiongmao.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the whole body and hands it on as a stream, so the stream stays readable after the
 * response is closed. Runs on OkHttp's thread, as does the callback.
 */
class OkHttpInputStreamCallback implements Callback {
    final OkHttpHttpClient client;
    final InputStreamCallback callback;

    OkHttpInputStreamCallback(OkHttpHttpClient client, InputStreamCallback callback) {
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
            response.body().close();
            callback.onFailure("HTTP " + response.code() + " " + response.message());
            return;
        }
        callback.onSuccess(new ByteArrayInputStream(response.body().bytes()));
    }
}

/*
 * Implements HttpClient on one OkHttp client: each get builds a plain GET request for the URL and
 * enqueues it, so the call returns at once and the result reaches the caller through an OkHttp
 * callback wrapping the caller's callback.
 */
package me.pelrarex.www.yingxiongmao.http;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class OkHttpHttpClient extends HttpBase implements HttpClient {

    private OkHttpClient client;

    public OkHttpHttpClient() {
        client = new OkHttpClient();
    }

    @Override
    public void get(String url, JsonCallback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new OkHttpJsonCallback(this, callback));
    }

    @Override
    public void get(String url, InputStreamCallback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new OkHttpInputStreamCallback(this, callback));
    }
}

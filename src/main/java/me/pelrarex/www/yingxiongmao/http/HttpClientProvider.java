/*
 * Lazily creates one OkHttpHttpClient on first request and returns that same client afterwards.
 */
package me.pelrarex.www.yingxiongmao.http;

public class HttpClientProvider {

    private static HttpClient httpClient;

    public static HttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpHttpClient();
        }
        return httpClient;
    }
}

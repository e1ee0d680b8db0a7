package me.pelrarex.www.yingxiongmao.http;

public interface HttpClient {

    /**
     * The callback type picks the result: parsed JSON or a raw response stream.
     */
    void get(String relativeUrl, JsonCallback callback);
    void get(String relativeUrl, InputStreamCallback callback);


}

/*
 * GET contract that reports either a JSON object or a stream.
 */
package me.pelrarex.www.yingxiongmao.http;

public interface HttpClient {

    void get(String url, JsonCallback callback);
    void get(String url, InputStreamCallback callback);


}

/*
 * Empty superclass of OkHttpHttpClient; contributes no fields or behaviour.
 */
package me.pelrarex.www.yingxiongmao.http;

public class HttpBase {
}

/*
 * JSON GET result: a fastjson object on success, a text reason otherwise.
 */
package me.pelrarex.www.yingxiongmao.http;

import com.alibaba.fastjson.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject jsonObject);
    void onFailure(String reason);
}

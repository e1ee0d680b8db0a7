/*
 * Result handler for WeChat API calls, receiving either an error string or a parsed JSON response.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import com.alibaba.fastjson.JSONObject;

public interface WeixinCallback {
    void onFailure(String error);
    void onSuccess(JSONObject data);
}

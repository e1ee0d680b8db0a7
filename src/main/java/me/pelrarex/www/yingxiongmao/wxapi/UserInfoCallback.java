/*
 * Adapter for the user-info request that forwards the HTTP client's result unchanged to the
 * caller's WeixinCallback, keeping the failure and success paths separate.
 */
package me.pelrarex.www.yingxiongmao.wxapi;

import com.alibaba.fastjson.JSONObject;

import me.pelrarex.www.yingxiongmao.http.JsonCallback;

class UserInfoCallback implements JsonCallback {
    final WeixinApiImpl api;
    final WeixinCallback callback;

    UserInfoCallback(WeixinApiImpl api, WeixinCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }

    @Override
    public void onSuccess(JSONObject data) {
        callback.onSuccess(data);
    }
}

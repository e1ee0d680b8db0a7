/*
 * Handles what the QQ screen returns, for both login and sharing, since ShareManager passes this
 * one listener to both. On success it stores the open id and token on the manager's Tencent
 * instance and then requests the user's profile; QqUserInfoListener turns that reply into
 * LoginCallback.onSuccess. Cancel and error go straight to the manager's current callback, which
 * may be null.
 */
package me.pelrarex.www.yingxiongmao.share;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转出QQ登录/分享界面后返回的回调函数，登录成功后还需要获取用户信息
 */
class QqAuthListener implements IUiListener {
    final ShareManager manager;

    QqAuthListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel() {
        if (manager.callback != null) {
            manager.callback.onCancel();
        }
    }

    // 回调包含QQ的token
    @Override
    public void onComplete(Object response) {
        // The cast assumes the SDK delivers a JSONObject here.
        JSONObject json = (JSONObject) response;
        // If any of the three keys is missing, the exception is only printed and no callback runs.
        try {
            String openId = json.getString("openid");
            String token = json.getString("access_token");
            String expireTime = json.getString("expires_in");
            // The id and token must be set before getQQToken is read on the next lines, so that
            // the profile request carries them.
            manager.tencent.setOpenId(openId);
            manager.tencent.setAccessToken(token, expireTime);
            UserInfo info = new UserInfo(manager.activity, manager.tencent.getQQToken());
            info.getUserInfo(new QqUserInfoListener(this, token, openId, expireTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError error) {
        if (manager.callback != null) {
            manager.callback.onFailure(error.errorMessage);
        }
    }
}

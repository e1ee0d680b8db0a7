package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.app.BaseEvent;

/**
 * Posted on the bus when a third-party sign-in has returned its token.
 */
public class LoginEvent extends BaseEvent {
    private String username;
    private String token;
    private String expires;
    private String snsType;
    private String openId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getSnsType() {
        return snsType;
    }

    public void setSnsType(String snsType) {
        this.snsType = snsType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}

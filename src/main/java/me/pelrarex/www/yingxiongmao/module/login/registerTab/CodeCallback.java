/*
 * Reports a phone-code result: the phone number on success, or a message on failure.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

public interface CodeCallback {
    public void onSuccess(String phoneNumber);
    public void onFailure(String message);
}

/*
 * Back-end calls for registration: sign up, request a phone code and verify a code. Each one
 * answers through a callback rather than a return value.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

public interface RegisterModel {

    void  signUpUser(String username, String password, String phoneNumber, SignUpCallback callback);
    void verifyMobilePhoneCode(String phoneNumber, String code, CodeCallback callback);
    void requestMobilePhoneCode(String phoneNumber, CodeCallback callback);
}

/*
 * Login by phone number or by username, each with a password; the outcome arrives through a
 * LoginCallback.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

public interface LoginModel {

    void loginPhoneNumber(String phoneNumber, String password, LoginCallback callback);
    void loginUser(String username, String password, LoginCallback callback);
}

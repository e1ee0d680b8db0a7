/*
 * Hands each registration call straight to the user DAO, wrapping the caller's callback in an
 * adapter built from this model and that callback. The two phone-code calls also give their
 * adapter the phone number, which matches what CodeCallback.onSuccess reports. The only state kept
 * is the DAO passed in at construction.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;

public class RegisterModelImpl extends BaseObject implements RegisterModel {

    private UserDAO api;

    public RegisterModelImpl(UserDAO api) {
        this.api = api;
    }

    @Override
    public void signUpUser(String username, String password, String phoneNumber,final SignUpCallback callback) {
        api.signUpUser(username, password, phoneNumber, new UserModelCallback(this, callback));
    }
    @Override
    public void verifyMobilePhoneCode(String phoneNumber, String code, CodeCallback callback) {
        api.verifyPhone(phoneNumber, code, new VerifyCodeDaoCallback(this, callback, phoneNumber));
    }
    @Override
    public void requestMobilePhoneCode(String phoneNumber, CodeCallback callback) {
        api.requestPhoneVerify(phoneNumber, new RequestCodeDaoCallback(this, callback, phoneNumber));
    }
}

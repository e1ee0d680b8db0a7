/*
 * Declares the account operations: logging in by phone, by name or by third-party token; SMS
 * codes; sign-up; password reset; and reading or ending the current session. Calls that produce a
 * user answer through DataCallback, and the rest through a DAOCallback that carries only an error.
 */
package me.pelrarex.www.yingxiongmao.dao.proxy;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * Account calls; every result reaches the caller only through the given callback.
 */
public interface UserDAO {

    void loginPhoneNumber(String phoneNumber, String password, DataCallback<IUserModel> callback);

    void loginUser(String username, String password, DataCallback<IUserModel> callback);

    /**
     * 发送手机验证码
     */
    void requestPhoneVerify(String phoneNumber, DAOCallback callback);

    /**
     * Checks an SMS code that requestPhoneVerify sent earlier to the same number.
     */
    void verifyPhone(String phoneNumber, String code, DAOCallback callback);

    void signUpUser(String username, String password, String phoneNumber, DataCallback<IUserModel> callback);

    void requestPasswordResetBySmsCode(String phoneNumber, DAOCallback callback);

    /**
     * Takes the code sent by requestPasswordResetBySmsCode; the phone number is not passed again.
     */
    void resetPasswordBySmsCode(String code, String newPassword, DAOCallback callback);

    /**
     * In AccountDAO, an error is answered when nobody is logged in.
     */
    void getCurrentUser(DataCallback<IUserModel> callback);

    /**
     * Answers the user who was logged out.
     */
    void logoutCurrentUser(DataCallback<IUserModel> callback);

    /**
     * 第三方登录，首次登录时创建用户，username成为用户名
     */
    void loginThirdPartyUser(String username, String token, String expires, String snsType, String openId,
                             DataCallback<IUserModel> callback);
}

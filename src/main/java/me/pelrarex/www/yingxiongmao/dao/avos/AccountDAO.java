/*
 * Implements UserDAO on LeanCloud's user and SMS APIs. Most calls start a background request and
 * pass a callback object that wraps the caller's callback. That object turns the LeanCloud user
 * into an IUserModel, or its error into a DAOException. getCurrentUser and logoutCurrentUser
 * instead read the SDK's current user and call back before returning.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVUser;

import me.pelrarex.www.yingxiongmao.dao.BaseDAO;
import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.dao.proxy.UserDAO;
import me.pelrarex.www.yingxiongmao.model.ModelFactory;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * UserDAO on LeanCloud's AVUser. Each call answers through one of the callback classes beside it.
 */
public class AccountDAO extends BaseDAO implements UserDAO {

    @Override
    public void loginPhoneNumber(String phoneNumber, String password, DataCallback<IUserModel> callback) {
        // Logs in with phone number and password. MobilePhoneLoginCallback treats a null user as
        // failure.
        AVUser.loginByMobilePhoneNumberInBackground(phoneNumber, password, new MobilePhoneLoginCallback(this, callback));
    }

    @Override
    public void loginUser(String username, String password, DataCallback<IUserModel> callback) {
        AVUser.logInInBackground(username, password, new LoginUserCallback(this, callback));
    }

    @Override
    public void requestPhoneVerify(String phoneNumber, DAOCallback callback) {
        // Asks LeanCloud to send an SMS code to the number; the caller then passes that code to
        // verifyPhone.
        AVOSCloud.requestSMSCodeInBackground(phoneNumber, new MobileCodeRequestCallback(this, callback));
    }

    @Override
    public void verifyPhone(String phoneNumber, String code, DAOCallback callback) {
        // The SDK takes the code first and the phone number second, the reverse of this method's
        // parameters.
        AVOSCloud.verifySMSCodeInBackground(code, phoneNumber, new MobilePhoneVerifyCallback(this, callback));
    }

    @Override
    public void signUpUser(String username, String password, String phoneNumber, DataCallback<IUserModel> callback) {
        // Builds an unsaved user with name, password and phone; nothing is sent until
        // signUpInBackground.
        AVUser user = new AVUser();
        user.setUsername(username);
        user.setPassword(password);
        user.setMobilePhoneNumber(phoneNumber);
        user.signUpInBackground(new SignUpThenUserCallback(this, callback));
    }

    @Override
    public void requestPasswordResetBySmsCode(String phoneNumber, DAOCallback callback) {
        // Starts the SMS password reset. The code the user receives goes to resetPasswordBySmsCode
        // together with the new password.
        AVUser.requestPasswordResetBySmsCodeInBackground(phoneNumber, new PasswordResetCodeCallback(this, callback));
    }

    @Override
    public void resetPasswordBySmsCode(String code, String newPassword, DAOCallback callback) {
        AVUser.resetPasswordBySmsCodeInBackground(code, newPassword, new PasswordUpdateCallback(this, callback));
    }

    @Override
    public void getCurrentUser(DataCallback<IUserModel> callback) {
        AVUser user = AVUser.getCurrentUser();
        if (user != null) {
            // The model is parsed from the user's JSON, from which UserBean takes objectId,
            // username and mobilePhoneNumber.
            callback.done(ModelFactory.createUserModel(user.toJSONObject().toString()), null);
        } else {
            // The message, which reads "user not logged in", is sent when there is no current
            // user.
            callback.done(null, new DAOException("用户未登录"));
        }
    }

    @Override
    public void logoutCurrentUser(DataCallback<IUserModel> callback) {
        AVUser user = AVUser.getCurrentUser();
        if (user != null) {
            // The user object was read before logOut, so the caller still gets the model of the
            // user who was logged out.
            AVUser.logOut();
            callback.done(ModelFactory.createUserModel(user.toJSONObject().toString()), null);
        } else {
            callback.done(null, new DAOException("用户未登录"));
        }
    }

    @Override
    public void loginThirdPartyUser(String username, String token, String expires, String snsType, String openId,
                                    DataCallback<IUserModel> callback) {
        // Packs the token, expiry, platform type and open id for LeanCloud's auth-data login.
        AVUser.AVThirdPartyUserAuth auth = new AVUser.AVThirdPartyUserAuth(token, expires, snsType, openId);
        // AuthDataLoginCallback then saves the given username on the user.
        AVUser.loginWithAuthData(auth, new AuthDataLoginCallback(this, username, callback));
    }
}

// Stand-in for the LeanCloud SDK's AVUser: sign-up, log-in by username or phone with password,
// password reset by SMS code, third-party log-in (a new user on first use), current user.
package com.avos.avoscloud;

import java.util.LinkedHashMap;
import java.util.Map;

public class AVUser extends AVObject {

    static final String CLASS_NAME = "_User";

    public AVUser() {
        super(CLASS_NAME);
    }

    AVUser(Map<String, Object> record) {
        super(CLASS_NAME, record);
    }

    public String getUsername() {
        return (String) get("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        operations.add(new AVOperation(AVOperation.SET, "password", password));
    }

    public String getMobilePhoneNumber() {
        return (String) get("mobilePhoneNumber");
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        put("mobilePhoneNumber", mobilePhoneNumber);
    }

    @Override
    public void save() throws AVException {
        Map<String, Object> other = AVOSCloud.find(CLASS_NAME, "username", getUsername());
        if (other != null && !other.get("objectId").equals(getObjectId())) {
            throw new AVException(202, "用户名已被占用");
        }
        super.save();
    }

    /**
     * No check is made that a username and password were set, unlike the SDK, which rejects a
     * sign-up without them.
     */
    public void signUp() throws AVException {
        if (getMobilePhoneNumber() != null
                && AVOSCloud.find(CLASS_NAME, "mobilePhoneNumber", getMobilePhoneNumber()) != null) {
            throw new AVException(214, "手机号码已被注册");
        }
        save();
        AVOSCloud.currentUser = this;
    }

    /**
     * The sign-up runs on the calling thread here, unlike the SDK, which does it in the
     * background; only the answer goes through AVOSCloud.answer.
     */
    public void signUpInBackground(SignUpCallback callback) {
        AVException error = null;
        try {
            signUp();
        } catch (AVException e) {
            error = e;
        }
        AVOSCloud.answer(callback, null, error);
    }

    public static AVUser getCurrentUser() {
        return AVOSCloud.currentUser;
    }

    public static void logOut() {
        AVOSCloud.currentUser = null;
    }

    public static AVUser logIn(String username, String password) throws AVException {
        return logInBy("username", username, password, new AVException(211, "用户不存在"));
    }

    public static void logInInBackground(String username, String password, LogInCallback<AVUser> callback) {
        answerLogIn("username", username, password, new AVException(211, "用户不存在"), callback);
    }

    public static void loginByMobilePhoneNumberInBackground(String phone, String password, LogInCallback<AVUser> callback) {
        answerLogIn("mobilePhoneNumber", phone, password, new AVException(213, "手机号码未注册"), callback);
    }

    public static void requestPasswordResetBySmsCodeInBackground(String phone, RequestMobileCodeCallback callback) {
        AVException error = null;
        if (AVOSCloud.find(CLASS_NAME, "mobilePhoneNumber", phone) == null) {
            error = new AVException(213, "手机号码未注册");
        } else {
            AVOSCloud.sendSmsCode(phone);
        }
        AVOSCloud.answer(callback, null, error);
    }

    public static void resetPasswordBySmsCodeInBackground(String code, String newPassword, UpdatePasswordCallback callback) {
        AVException error = new AVException(603, "验证码错误");
        for (Map.Entry<String, String> entry : AVOSCloud.smsCodes.entrySet()) {
            Map<String, Object> record = AVOSCloud.find(CLASS_NAME, "mobilePhoneNumber", entry.getKey());
            if (entry.getValue().equals(code) && record != null) {
                record.put("password", newPassword);
                AVOSCloud.smsCodes.remove(entry.getKey());
                error = null;
                break;
            }
        }
        AVOSCloud.answer(callback, null, error);
    }

    /**
     * The auth data is never checked by a server here: a matching user is found in the local
     * table, or a new one is made, and the answer is always success, unlike the SDK, where the
     * server can refuse the log-in.
     */
    @SuppressWarnings("unchecked")
    public static void loginWithAuthData(AVThirdPartyUserAuth auth, LogInCallback<AVUser> callback) {
        Map<String, Object> found = null;
        for (Map<String, Object> record : AVOSCloud.table(CLASS_NAME)) {
            Map<String, Object> authData = (Map<String, Object>) record.get("authData");
            if (authData != null && authData.get(auth.snsType) != null
                    && auth.userId.equals(((Map<String, Object>) authData.get(auth.snsType)).get("uid"))) {
                found = record;
            }
        }
        if (found == null) {
            found = new LinkedHashMap<>();
            found.put("objectId", AVOSCloud.newObjectId());
            found.put("username", auth.snsType + "_" + found.get("objectId"));
            found.put("authData", new LinkedHashMap<String, Object>());
            AVOSCloud.table(CLASS_NAME).add(found);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", auth.userId);
        data.put("access_token", auth.accessToken);
        data.put("expires_at", auth.expiredAt);
        ((Map<String, Object>) found.get("authData")).put(auth.snsType, data);
        AVOSCloud.answer(callback, becomeCurrent(found), null);
    }

    private static void answerLogIn(String key, String value, String password, AVException unknown, LogInCallback<AVUser> callback) {
        try {
            AVOSCloud.answer(callback, logInBy(key, value, password, unknown), null);
        } catch (AVException e) {
            AVOSCloud.answer(callback, null, e);
        }
    }

    private static AVUser logInBy(String key, String value, String password, AVException unknown) throws AVException {
        Map<String, Object> record = AVOSCloud.find(CLASS_NAME, key, value);
        if (record == null) {
            throw unknown;
        }
        if (password == null || !password.equals(record.get("password"))) {
            throw new AVException(210, "密码错误");
        }
        return becomeCurrent(record);
    }

    private static AVUser becomeCurrent(Map<String, Object> record) {
        AVOSCloud.currentUser = new AVUser(record);
        return AVOSCloud.currentUser;
    }

    public static class AVThirdPartyUserAuth {

        final String accessToken;
        final String expiredAt;
        final String snsType;
        final String userId;

        public AVThirdPartyUserAuth(String accessToken, String expiredAt, String snsType, String userId) {
            this.accessToken = accessToken;
            this.expiredAt = expiredAt;
            this.snsType = snsType;
            this.userId = userId;
        }
    }
}

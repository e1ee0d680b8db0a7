/*
 * Holds the user fields that fastjson fills from LeanCloud user JSON in UserModel, and that
 * UserModel writes to and reads from a Parcel.
 */
package me.pelrarex.www.yingxiongmao.model.user;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The backend user as JSON: objectId, username, mobilePhoneNumber.
 */
public class UserBean {

    /**
     * The backend id that InstagramModel compares against its liked and stored user lists.
     */
    private String objectId;
    /**
     * Maps the JSON key username onto this field.
     */
    @JSONField(name = "username")
    private String userName;
    private String mobilePhoneNumber;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }
}

/*
 * Wraps a UserBean parsed from LeanCloud user JSON and lets it pass between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel form a pair that carries three strings in
 * a fixed order.
 */
package me.pelrarex.www.yingxiongmao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import me.pelrarex.www.yingxiongmao.model.BaseModel;

public class UserModel extends BaseModel implements IUserModel {

    /**
     * Android requires this static CREATOR to rebuild a UserModel from a Parcel.
     */
    public final static Parcelable.Creator<UserModel> CREATOR = new UserModelCreator();

    private UserBean userBean;

    public UserModel(String userBeanJson) {
        super();
        // Fields missing from the JSON stay null in the bean.
        userBean = JSON.parseObject(userBeanJson, UserBean.class);
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    public UserModel(Parcel source) {
        userBean = new UserBean();
        userBean.setObjectId(source.readString());
        userBean.setUserName(source.readString());
        userBean.setMobilePhoneNumber(source.readString());
    }

    @Override
    public UserBean getUserBean() {
        return userBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order objectId, userName, mobilePhoneNumber must match the Parcel constructor; a
        // mismatch would put values into the wrong fields without any error.
        dest.writeString(userBean.getObjectId());
        dest.writeString(userBean.getUserName());
        dest.writeString(userBean.getMobilePhoneNumber());
    }
}

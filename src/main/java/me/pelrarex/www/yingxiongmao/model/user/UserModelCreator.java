package me.pelrarex.www.yingxiongmao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Exposed as UserModel.CREATOR; rebuilds instances through the Parcel constructor.
 */
final class UserModelCreator implements Parcelable.Creator<UserModel> {
    @Override
    public UserModel createFromParcel(Parcel source) {
        return new UserModel(source);
    }

    @Override
    public UserModel[] newArray(int size) {
        return new UserModel[size];
    }
}

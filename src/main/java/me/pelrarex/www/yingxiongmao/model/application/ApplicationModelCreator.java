/*
 * Creator behind ApplicationModel.CREATOR: it rebuilds a model through the Parcel constructor and
 * allocates arrays of the requested size.
 */
package me.pelrarex.www.yingxiongmao.model.application;

import android.os.Parcel;
import android.os.Parcelable;

final class ApplicationModelCreator implements Parcelable.Creator<ApplicationModel> {
    @Override
    public ApplicationModel createFromParcel(Parcel source) {
        return new ApplicationModel(source);
    }

    @Override
    public ApplicationModel[] newArray(int size) {
        return new ApplicationModel[size];
    }
}

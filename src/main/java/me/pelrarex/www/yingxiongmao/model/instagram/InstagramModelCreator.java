/*
 * Parcelable creator for InstagramModel that passes each Parcel to the InstagramModel constructor
 * taking a Parcel and allocates arrays of the requested size.
 */
package me.pelrarex.www.yingxiongmao.model.instagram;

import android.os.Parcel;
import android.os.Parcelable;

final class InstagramModelCreator implements Parcelable.Creator<InstagramModel> {

    @Override
    public InstagramModel createFromParcel(Parcel source) {
        return new InstagramModel(source);
    }

    @Override
    public InstagramModel[] newArray(int size) {
        return new InstagramModel[size];
    }
}

/*
 * Wraps an InstagramBean with the lists of ids of users who liked or stored the item. A model is
 * built either from backend JSON, with InstagramFindCallback adding the ids, or from a Parcel that
 * writeToParcel wrote in the same field order. The like and favorite methods change only this
 * local copy; the backend writes are separate AVInstagramDAO calls. Checks against a user compare
 * the user's objectId.
 */
package me.pelrarex.www.yingxiongmao.model.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import me.pelrarex.www.yingxiongmao.model.BaseModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

/**
 * An Instagram item with the ids of the users who liked or stored it. userLikes and
 * userCancelLike keep the like count in step with the ids.
 */
public class InstagramModel extends BaseModel implements IInstagramModel {

    /**
     * Android reads this static CREATOR field to rebuild models from a Parcel.
     */
    public final static Parcelable.Creator<InstagramModel> CREATOR = new InstagramModelCreator();

    private InstagramBean instagramBean;

    /**
     * Initialized at declaration because readStringList in the Parcel constructor fills existing
     * lists.
     */
    private List<String> likedUsers = new ArrayList<>();
    private List<String> storedUsers = new ArrayList<>();

    public InstagramModel(String instagramBeanJson) {
        super();
        // The lists start empty; InstagramFindCallback then fills them with addLikedUser and
        // addStoredUser.
        instagramBean = JSON.parseObject(instagramBeanJson, InstagramBean.class);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public InstagramModel(Parcel source) {
        instagramBean = new InstagramBean();
        instagramBean.setObjectId(source.readString());
        instagramBean.setCategory(source.readString());
        instagramBean.setOwner(source.readString());
        instagramBean.setDisplay_src(source.readString());
        instagramBean.setLike_count(source.readInt());
        // The boolean travels as an int: 1 is true, and any other value is false.
        instagramBean.setIs_video(source.readInt() == 1);
        instagramBean.setVideo_url(source.readString());
        // The two lists are read in the same order as the two writeStringList calls.
        source.readStringList(likedUsers);
        source.readStringList(storedUsers);
    }

    @Override
    public InstagramBean getInstagramBean() {
        return instagramBean;
    }

    @Override
    public void addLikedUser(String userId) {
        // Adds the id without a duplicate check, unlike userLikes, so the list mirrors the backend
        // array as given.
        likedUsers.add(userId);
    }

    @Override
    public boolean isUserLiked(IUserModel userModel) {
        return likedUsers.contains(userModel.getUserBean().getObjectId());
    }

    @Override
    public void addStoredUser(String userId) {
        storedUsers.add(userId);
    }

    @Override
    public boolean isUserStored(IUserModel userModel) {
        return storedUsers.contains(userModel.getUserBean().getObjectId());
    }

    @Override
    public void userLikes(IUserModel userModel) {
        // The isUserLiked guard keeps a second like from adding the id again or raising the count.
        // For example, with a count of 5, the same user liking twice leaves 6.
        if (!isUserLiked(userModel)) {
            likedUsers.add(userModel.getUserBean().getObjectId());
            instagramBean.setLike_count(instagramBean.getLike_count() + 1);
        }
    }

    @Override
    public void userCancelLike(IUserModel userModel) {
        // remove(Object) returns true only when the id was present, so a count of 6 drops to 5 and
        // a second cancel leaves it at 5.
        if (likedUsers.remove(userModel.getUserBean().getObjectId())) {
            instagramBean.setLike_count(instagramBean.getLike_count() - 1);
        }
    }

    @Override
    public void userFavorites(IUserModel userModel) {
        if (!isUserStored(userModel)) {
            storedUsers.add(userModel.getUserBean().getObjectId());
        }
    }

    @Override
    public void userCancelFavorite(IUserModel userModel) {
        // Removes the first matching id; favorites keep no count, so nothing else changes.
        storedUsers.remove(userModel.getUserBean().getObjectId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. A new field must be added at the same
        // position in both methods.
        dest.writeString(instagramBean.getObjectId());
        dest.writeString(instagramBean.getCategory());
        dest.writeString(instagramBean.getOwner());
        dest.writeString(instagramBean.getDisplay_src());
        dest.writeInt(instagramBean.getLike_count());
        dest.writeInt(instagramBean.getIs_video() ? 1 : 0);
        dest.writeString(instagramBean.getVideo_url());
        dest.writeStringList(likedUsers);
        dest.writeStringList(storedUsers);
    }
}

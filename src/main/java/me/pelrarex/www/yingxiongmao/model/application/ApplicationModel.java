/*
 * Wraps an ApplicationBean built from JSON via fastjson, from a ready bean, or from a Parcel, so
 * it can travel between Android components as a Parcelable. Beside the bean it keeps a list of
 * category maps and a set of share-info maps keyed by media type, both filled only through the add
 * methods. writeToParcel stores six bean fields in a fixed order, and the Parcel constructor reads
 * them back in that order. The category list and share-info map are not written, so a copy rebuilt
 * by CREATOR starts with both empty.
 */
package me.pelrarex.www.yingxiongmao.model.application;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.pelrarex.www.yingxiongmao.model.BaseModel;

public class ApplicationModel extends BaseModel implements IApplicationModel{

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public final static Parcelable.Creator<ApplicationModel> CREATOR = new ApplicationModelCreator();

    private ApplicationBean applicationBean;

    private List<HashMap<String, String>> categories = new ArrayList<>();
    private HashMap<String, HashMap<String, String>> shareInfos = new HashMap<>();

    public ApplicationModel(String applicationBeanJson){
        super();
        applicationBean = JSON.parseObject(applicationBeanJson, ApplicationBean.class);
    }

    public ApplicationModel(ApplicationBean applicationBean) {
        super();
        this.applicationBean = applicationBean;
    }

    /**
     * Reads in exactly the order writeToParcel writes, with the int third; reordering either side
     * alone shifts every later read.
     */
    public ApplicationModel(Parcel source){
        this.applicationBean = new ApplicationBean();

        this.applicationBean.setCategories(source.readString());
        this.applicationBean.setVersionNewFeature(source.readString());
        this.applicationBean.setCurrentVersion(source.readInt());
        this.applicationBean.setDownloadUrl(source.readString());
        this.applicationBean.setShare(source.readString());
        this.applicationBean.setObjectId(source.readString());
    }

    @Override
    public ApplicationBean getApplicationBean() {
        return applicationBean;
    }

    @Override
    public void addCategory(HashMap<String, String> category) {
        categories.add(category);
    }

    @Override
    public List<HashMap<String, String>> getCategories() {
        // Returns the live list, so callers' changes show up in this model.
        return categories;
    }

    @Override
    public void addShareInfo(String mediaType, HashMap<String, String> shareInfo) {
        // A second call with the same mediaType replaces the earlier map.
        shareInfos.put(mediaType, shareInfo);
    }

    @Override
    public HashMap<String, String> getShareInfo(String mediaType) {
        // Null when nothing was added under mediaType.
        return shareInfos.get(mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicationBean.getCategories());
        dest.writeString(this.applicationBean.getVersionNewFeature());
        dest.writeInt(this.applicationBean.getCurrentVersion());
        dest.writeString(this.applicationBean.getDownloadUrl());
        dest.writeString(this.applicationBean.getShare());
        dest.writeString(this.applicationBean.getObjectId());
    }
}

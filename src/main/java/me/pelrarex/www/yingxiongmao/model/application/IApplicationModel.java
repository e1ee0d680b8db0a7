/*
 * Contract for a parcelable application model: access to the wrapped ApplicationBean, plus add and
 * get pairs for category maps and per-media-type share-info maps.
 */
package me.pelrarex.www.yingxiongmao.model.application;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

public interface IApplicationModel extends Parcelable {
    ApplicationBean getApplicationBean();

    List<HashMap<String, String>> getCategories();
    void addCategory(HashMap<String, String> category);

    HashMap<String, String> getShareInfo(String mediaType);
    void addShareInfo(String mediaType, HashMap<String, String> shareInfo);
}

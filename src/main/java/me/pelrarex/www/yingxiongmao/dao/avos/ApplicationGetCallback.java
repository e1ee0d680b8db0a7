/*
 * Receives the Application object from AVApplicationDAO's query and turns it into an
 * ApplicationModel. The bean's categories and share fields hold JSON text, which is parsed here
 * and copied into plain string maps on the model. Categories are added in array order. A null
 * object counts as failure and is answered with the converted error.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.GetCallback;

import java.util.HashMap;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.ApplicationModel;

/**
 * Builds the application model; its categories ({key: title} maps, one tab each) and share infos
 * ("video", "image" to title, url, desc) come from the bean's JSON strings.
 */
class ApplicationGetCallback extends GetCallback<AVObject> {

    final AVApplicationDAO applicationDAO;
    final DataCallback callback;

    ApplicationGetCallback(AVApplicationDAO applicationDAO, DataCallback callback) {
        this.applicationDAO = applicationDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVObject object, AVException e) {
        // Failure is decided by the null object, not by the exception.
        if (object != null) {
            ApplicationModel model = new ApplicationModel(object.toJSONObject().toString());
            // The categories string must be a JSON array, and each element adds one category map.
            // For example, [{"a":"A"},{"b":"B"}] adds {a=A} and then {b=B}.
            JSONArray categories = JSON.parseArray(model.getApplicationBean().getCategories());
            for (int i = 0; i < categories.size(); i++) {
                model.addCategory(toStringMap(categories.getJSONObject(i)));
            }
            JSONObject share = JSON.parseObject(model.getApplicationBean().getShare());
            // Each top-level key of the share object becomes one share entry, keyed by that media
            // type.
            for (String mediaType : share.keySet()) {
                model.addShareInfo(mediaType, toStringMap(share.getJSONObject(mediaType)));
            }
            callback.done(model, null);
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }

    /**
     * Copies each value in its string form, so numbers or nested objects become text.
     */
    private static HashMap<String, String> toStringMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        for (String key : json.keySet()) {
            map.put(key, json.getString(key));
        }
        return map;
    }
}

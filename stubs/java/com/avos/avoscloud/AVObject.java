// Stand-in for the LeanCloud SDK's AVObject: a local copy of one stored record; put/addUnique/
// removeAll/increment are kept as operations and written to the record by save(); delete() drops it.
package com.avos.avoscloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVObject {

    final String className;
    Map<String, Object> data;
    final List<AVOperation> operations = new ArrayList<>();

    public AVObject(String className) {
        this(className, new LinkedHashMap<String, Object>());
    }

    AVObject(String className, Map<String, Object> record) {
        this.className = className;
        this.data = clientCopy(record);
    }

    public static AVObject createWithoutData(String className, String objectId) {
        AVObject object = new AVObject(className);
        object.data.put("objectId", objectId);
        return object;
    }

    public String getObjectId() {
        return (String) data.get("objectId");
    }

    public Object get(String key) {
        return data.get(key);
    }

    public List getList(String key) {
        return (List) data.get(key);
    }

    public void put(String key, Object value) {
        change(AVOperation.SET, key, value);
    }

    public void addUnique(String key, Object value) {
        change(AVOperation.ADD_UNIQUE, key, Collections.singletonList(value));
    }

    public void removeAll(String key, Collection<?> values) {
        change(AVOperation.REMOVE, key, new ArrayList<Object>(values));
    }

    public void increment(String key) {
        increment(key, 1);
    }

    public void increment(String key, Number amount) {
        change(AVOperation.INCREMENT, key, amount);
    }

    void change(int kind, String key, Object value) {
        AVOperation operation = new AVOperation(kind, key, value);
        operations.add(operation);
        operation.apply(data);
    }

    /**
     * Writes to the record list that AVOSCloud.table returns, not to the LeanCloud server, so no
     * request is made and no network error can occur.
     */
    public void save() throws AVException {
        Map<String, Object> record;
        if (getObjectId() == null) {
            record = new LinkedHashMap<>();
            record.put("objectId", AVOSCloud.newObjectId());
            AVOSCloud.table(className).add(record);
        } else {
            record = AVOSCloud.find(className, "objectId", getObjectId());
            if (record == null) {
                throw new AVException(101, "对象不存在");
            }
        }
        for (AVOperation operation : operations) {
            operation.apply(record);
        }
        operations.clear();
        data = clientCopy(record);
    }

    public void delete() throws AVException {
        AVOSCloud.table(className).remove(AVOSCloud.find(className, "objectId", getObjectId()));
    }

    /**
     * The save runs on the calling thread here, unlike the SDK's saveInBackground, which does its
     * network work off the caller's thread; only the answer goes through AVOSCloud.answer.
     */
    public void saveInBackground(SaveCallback callback) {
        AVException error = null;
        try {
            save();
        } catch (AVException e) {
            error = e;
        }
        AVOSCloud.answer(callback, null, error);
    }

    public JSONObject toJSONObject() {
        return new JSONObject(AVOSCloud.copy(data));
    }

    static Map<String, Object> clientCopy(Map<String, Object> record) {
        Map<String, Object> copy = AVOSCloud.copy(record);
        copy.remove("password");
        return copy;
    }
}

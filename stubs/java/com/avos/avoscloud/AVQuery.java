// Stand-in for the LeanCloud SDK's AVQuery: equality (array fields: contains), descending order,
// skip and limit over the in-process records of one class.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {

    final String className;
    final Map<String, Object> equalTo = new LinkedHashMap<>();
    String descendingKey;
    int skip = 0;
    int limit = 100;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        descendingKey = key;
        return this;
    }

    public AVQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public AVQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public List<T> find() throws AVException {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : AVOSCloud.table(className)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (descendingKey != null) {
            Collections.sort(rows, new DescendingComparator(descendingKey));
        }
        List<T> result = new ArrayList<>();
        for (int i = skip; i < rows.size() && result.size() < limit; i++) {
            result.add((T) new AVObject(className, rows.get(i)));
        }
        return result;
    }

    /**
     * The query runs on the calling thread here, unlike the SDK, which runs it in the background;
     * only the answer goes through AVOSCloud.answer.
     */
    public void findInBackground(FindCallback<T> callback) {
        try {
            AVOSCloud.answer(callback, find(), null);
        } catch (AVException e) {
            AVOSCloud.answer(callback, null, e);
        }
    }

    public T get(String objectId) throws AVException {
        whereEqualTo("objectId", objectId);
        return getFirst();
    }

    public T getFirst() throws AVException {
        setLimit(1);
        List<T> found = find();
        if (found.isEmpty()) {
            throw new AVException(101, "对象不存在");
        }
        return found.get(0);
    }

    public void getFirstInBackground(GetCallback<T> callback) {
        try {
            AVOSCloud.answer(callback, getFirst(), null);
        } catch (AVException e) {
            AVOSCloud.answer(callback, null, e);
        }
    }

    private boolean matches(Map<String, Object> row) {
        for (Map.Entry<String, Object> entry : equalTo.entrySet()) {
            Object value = row.get(entry.getKey());
            boolean hit = value instanceof List
                    ? ((List<?>) value).contains(entry.getValue())
                    : entry.getValue().equals(value);
            if (!hit) {
                return false;
            }
        }
        return true;
    }
}

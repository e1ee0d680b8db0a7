// Part of the LeanCloud SDK stand-in: one pending change of an AVObject, applied to the stored
// record on save (and at once to the local copy).
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AVOperation {

    static final int SET = 0;
    static final int ADD_UNIQUE = 1;
    static final int REMOVE = 2;
    static final int INCREMENT = 3;

    final int kind;
    final String key;
    final Object value;

    AVOperation(int kind, String key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    void apply(Map<String, Object> record) {
        Object old = record.get(key);
        if (kind == SET) {
            record.put(key, AVOSCloud.copyValue(value));
        } else if (kind == INCREMENT) {
            int base = old instanceof Number ? ((Number) old).intValue() : 0;
            record.put(key, base + ((Number) value).intValue());
        } else {
            List<Object> list = new ArrayList<>();
            if (old instanceof List) {
                list.addAll((List<?>) old);
            }
            if (kind == REMOVE) {
                list.removeAll((List<?>) value);
            } else {
                for (Object item : (List<?>) value) {
                    if (!list.contains(item)) {
                        list.add(item);
                    }
                }
            }
            record.put(key, list);
        }
    }
}

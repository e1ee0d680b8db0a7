// Part of the LeanCloud SDK stand-in: orders records by one key, largest first, missing last.
package com.avos.avoscloud;

import java.util.Comparator;
import java.util.Map;

final class DescendingComparator implements Comparator<Map<String, Object>> {

    final String key;

    DescendingComparator(String key) {
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Map<String, Object> a, Map<String, Object> b) {
        Object x = a.get(key);
        Object y = b.get(key);
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) y).doubleValue(), ((Number) x).doubleValue());
        }
        return ((Comparable<Object>) y).compareTo(x);
    }
}

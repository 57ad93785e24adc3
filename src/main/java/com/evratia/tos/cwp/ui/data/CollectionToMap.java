/*
 * Indexes a list into a TreeMap keyed by a value that the Key callback extracts from each element,
 * so entries iterate in key order. A null or empty list gives null rather than an empty map. Keys
 * must be mutually comparable for the TreeMap.
 */
package com.evratia.tos.cwp.ui.data;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;

public class CollectionToMap {

    public static <T, V> Map<T, V> convert(Key<T, V> key, List<V> source) {
        if (CollectionUtils.isEmpty(source)) {
            return null;
        }

        Map<T, V> result = new TreeMap<T, V>();

        for (V model : source) {
            result.put(key.get(model), model);
        }

        return result;
    }

    /**
     * With priorityFirst true the first element for a key is kept; otherwise later ones overwrite
     * earlier ones. For elements keyed a, b, a, the map keeps the first or the third a.
     */
    public static <T, V> Map<T, V> convert(Key<T, V> key, List<V> source, boolean priorityFirst) {
        if (CollectionUtils.isEmpty(source)) {
            return null;
        }

        Map<T, V> result = new TreeMap<T, V>();

        for (V model : source) {
            if (priorityFirst && result.containsKey(key.get(model))) {
                continue;
            }

            result.put(key.get(model), model);
        }

        return result;
    }

    public interface Key<T, V> {
        T get(V model);
    }
}

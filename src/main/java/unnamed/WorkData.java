/*
 * Keeps work input or output as an insertion-ordered copy of the given map. Typed getters return
 * the stored value only when it has the asked type, and fall back to the default (or null)
 * otherwise. Conversion to and from WorkManager's Data copies the entries in both directions, and
 * the stored bytes come from UpdateUiKt2.serializeData.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Input or output data of a unit of work: a small map from string keys to primitive values,
 * strings and arrays of them (WorkManager Data role). UpdateUiKt2.serializeData and
 * deserializeData give its stored form.
 */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new LinkedHashMap());

    public final HashMap values;

    public WorkData(Map values) {
        // Copying into a LinkedHashMap keeps the caller's iteration order and detaches this object
        // from later changes to the passed map. The HashMap-typed field can hold it because
        // LinkedHashMap extends HashMap.
        this.values = new LinkedHashMap(values);
    }

    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // The check is for Integer only, so a Long stored under the key returns defaultValue; for
        // example, getInt on a stored 5L gives the default.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int size() {
        return values.size();
    }

    public byte[] toByteArray() {
        return UpdateUiKt2.serializeData(this);
    }

    /** The same entries as WorkManager's own Data, for the library's APIs. */
    public androidx.work.Data toWorkManagerData() {
        return new androidx.work.Data.Builder().putAll((Map<String, Object>) values).build();
    }

    public static WorkData from(androidx.work.Data data) {
        return new WorkData(data.getKeyValueMap());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkData)) {
            return false;
        }
        Map otherValues = ((WorkData) other).values;
        if (otherValues.size() != values.size()) {
            return false;
        }
        for (Object key : values.keySet()) {
            Object a = values.get(key);
            Object b = otherValues.get(key);
            // Object arrays are compared element by element with deepEquals, because equals on an
            // array compares identity.
            boolean same = a instanceof Object[] && b instanceof Object[] ? java.util.Arrays.deepEquals((Object[]) a, (Object[]) b) : java.util.Objects.equals(a, b);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the key set keeps equal objects hashing equal, even when array values match
        // in content but not in identity.
        return 31 * values.keySet().hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}

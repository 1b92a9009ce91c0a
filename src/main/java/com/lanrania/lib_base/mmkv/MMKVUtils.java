package com.lanrania.lib_base.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage over MMKV's default instance. The type of the default (or of the saved value)
 * picks the MMKV call: Boolean or Long. MMKV.initialize must have run first.
 */
public class MMKVUtils {

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        Object value;
        if (defaultValue instanceof Boolean) {
            value = mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = mmkv.decodeLong(key, (Long) defaultValue);
        } else {
            throw new IllegalArgumentException("Unsupported type for key " + key);
        }
        return (T) value;
    }

    public static void save(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else {
            throw new IllegalArgumentException("Unsupported type for key " + key);
        }
    }
}

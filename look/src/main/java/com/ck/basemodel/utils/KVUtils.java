/*
 * Singleton key-value store on the private SharedPreferences file "kv". It uses the application
 * context stored by init or, before init, the app from Utils.getApp(). The typed getters go
 * through read, which returns the stored value only when it has the requested type and the default
 * otherwise. Writes commit asynchronously with apply.
 */
package com.ck.basemodel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** SharedPreferences 键值存储 */
public class KVUtils {
    private static final KVUtils INSTANCE = new KVUtils();
    private Context context;

    public static KVUtils get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences sp() {
        return (context != null ? context : Utils.getApp()).getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private <T> T read(String key, Class<T> type, T defValue) {
        // Reading through getAll avoids the ClassCastException that the typed SharedPreferences
        // getters throw when a key holds another type.
        Object value = sp().getAll().get(key);
        // A missing key gives the default as well: a key written with putLong and read with getInt
        // returns 0, because a Long is not an Integer.
        return type.isInstance(value) ? (T) value : defValue;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return read(key, Boolean.class, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return read(key, Integer.class, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // Null is the default here, so both a missing key and a non-String value give null.
        return read(key, String.class, null);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}

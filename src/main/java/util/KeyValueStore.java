/*
 * Wraps one private preferences file named astra_store behind a static instance. getInstance
 * returns whatever init last stored, which is null before the first init, and each later init
 * replaces it.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values that persist across restarts, over SharedPreferences. init must run first (AstraApp).
 */
public final class KeyValueStore {
    public static volatile KeyValueStore instance;
    public final SharedPreferences preferences;

    public KeyValueStore(Context context) {
        preferences = context.getSharedPreferences("astra_store", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new KeyValueStore(context);
    }

    public static KeyValueStore getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getInt that follows sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): its
// cache, kept in the SharedPreferences of the context it was started on.
package com.zeus.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class ZeusCache {
    private static final ZeusCache INSTANCE = new ZeusCache();

    private SharedPreferences preferences;

    public static ZeusCache getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("zeus_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

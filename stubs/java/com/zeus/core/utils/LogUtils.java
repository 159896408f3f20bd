// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): its
// logger, handed on to android.util.Log.
package com.zeus.core.utils;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}

// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): its
// tools, each call logged under "SdkTools". The stand-in has one fixed channel and no remote
// switches.
package com.zeus.sdk.tools;

import android.text.TextUtils;
import android.util.Log;

import com.zeus.sdk.base.AresAwardCallback;

public class SdkTools {
    private static final String TAG = "SdkTools";

    private SdkTools() {
    }

    public static String getChannelName() {
        return "standin";
    }

    public static void gotoMarket(AresAwardCallback callback) {
        Log.d(TAG, "gotoMarket");
        callback.onAward("market");
    }

    public static void gameReceivePayResultEvent(String orderID, String productId) {
        Log.d(TAG, "gameReceivePayResultEvent " + orderID + " " + productId);
    }

    public static boolean joinQQGroup(String key) {
        Log.d(TAG, "joinQQGroup " + key);
        return !TextUtils.isEmpty(key);
    }

    public static boolean swichState(String key) {
        Log.d(TAG, "swichState " + key);
        return false;
    }
}

// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it):
// analytics, which here only logs each sign-in and sign-off under "AresAnalyticsAgent".
package com.zeus.sdk;

import android.util.Log;

public class AresAnalyticsAgent {
    private static final String TAG = "AresAnalyticsAgent";

    private AresAnalyticsAgent() {
    }

    public static void onAccountSignIn(String accountId, String channel) {
        Log.d(TAG, "onAccountSignIn " + accountId + " " + channel);
    }

    public static void onAccountSignOff() {
        Log.d(TAG, "onAccountSignOff");
    }
}

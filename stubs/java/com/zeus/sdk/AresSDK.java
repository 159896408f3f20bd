// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// activity lifecycle events it is given, each logged under "AresSDK".
package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

/**
 * One shared instance whose lifecycle methods only log their name and arguments, with arrays
 * printed through Arrays.toString.
 */
public class AresSDK {
    private static final String TAG = "AresSDK";
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onConfigurationChanged(Configuration config) {
        Log.d(TAG, "onConfigurationChanged " + config);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}

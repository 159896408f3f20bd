/*
 * Cocos2d-x host activity that passes every lifecycle, intent, activity result, permission,
 * configuration and back-key event to SdkManager's static methods. It calls the engine's own
 * handler first, except on back, so the SDK adapters see events in the activity's order. Apart
 * from the static instance it keeps no state.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: registers the adapters listed in R.array.Sdk, starts them and the share
 * SDK, and forwards every lifecycle event to SdkManager.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared; JsCallbackBridge reads it to reach the GL thread, so a JS
     * call made before onCreate would fail on null.
     */
    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the SDKs start, because the init result already reaches JS during onCreate.
        instance = this;
        // Registration from the resources comes first so that init and the onCreate forward below
        // reach every adapter.
        SdkManager.initSdk(getResources());
        SdkManager.init(this);
        SdkManager.onCreate();
        ShareManager.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkManager.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkManager.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SdkManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SdkManager.onConfigurationChanged(newConfig);
    }

    /**
     * The SDKs decide whether the game exits, so the default finish is not called.
     */
    @Override
    public void onBackPressed() {
        SdkManager.onBackPressed();
    }
}

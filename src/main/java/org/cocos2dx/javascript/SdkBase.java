/*
 * Defines the base that SDK adapters extend so SdkManager can treat them alike. Each optional
 * feature has a do-nothing default returning false or null, which SdkManager reads as no answer
 * and moves on to the next adapter, while the Activity lifecycle callbacks are abstract and must
 * be written by every subclass.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class SdkBase {

    /**
     * SdkManager sends all ad calls only to adapters that set this to true.
     */
    protected boolean isAdSdk = false;
    /**
     * SdkManager sends login and logout only to adapters that set this to true.
     */
    protected boolean isPaySdk = false;


    public abstract void init(Activity activity);

    public boolean getIsAdSdk() {
        return isAdSdk;
    }

    public boolean getIsPaySdk() {
        return isPaySdk;
    }

    /**
     * SdkManager reports agreement if any adapter returns true, so this default never blocks it.
     */
    public boolean getAgreePrivacyPolicy() {
        return false;
    }

    public void agreePrivacyPolicy() {
    }

    public boolean swichState(String state) {
        return false;
    }

    public boolean joinQQGroup(String key) {
        return false;
    }

    /**
     * Null means no value; SdkManager takes the first non-null channel name or version suffix
     * across adapters.
     */
    public String getChannelName() {
        return null;
    }

    public String getApkVersion() {
        return null;
    }

    public void gotoMarket() {
    }

    public void agentLogin(AccountInfo info) {
    }

    public void agentLogout() {
    }

    public void showRewardAd(Activity activity, AdParams params) {
    }

    public void showInterstitialAd(Activity activity, AdParams params) {
    }

    public void showInterstitialVideoAd(Activity activity, AdParams params) {
    }

    public void showBannerAd(Activity activity, AdParams params) {
    }

    public void showNativeAd(Activity activity, AdParams params) {
    }

    /**
     * These defaults return false, and SdkManager requires every ad adapter to return true, so an
     * ad adapter that keeps this default blocks the ad.
     */
    public boolean couldShowRewardAd(Activity activity, AdParams params) {
        return false;
    }

    public boolean couldShowNativeAd(Activity activity, AdParams params) {
        return false;
    }

    /**
     * SdkManager ignores the returned boolean.
     */
    public boolean pay(Activity activity, PayInfo payInfo) {
        return false;
    }

    public void showPrivacyPolicy(Activity activity) {
    }

    public void showUserProtocolDetail(Activity activity) {
    }

    public void showChildPrivacyPolicyDetail(Activity activity) {
    }

    public void showChildUserProtocolDetail(Activity activity) {
    }

    public void showPrivacyPolicyDetail(Activity activity) {
    }

    public void leisureGameSubject() {
    }

    /**
     * SdkManager forwards each lifecycle event to every adapter, whatever its flags.
     */
    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onConfigurationChanged(Configuration config);

    public abstract void onBackPressed();

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}

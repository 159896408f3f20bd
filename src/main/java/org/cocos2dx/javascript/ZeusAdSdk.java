/*
 * Adapts the Ares ad SDK to the game's SdkBase contract, marking itself as the ad SDK. Each show
 * or could-show method passes the adId from AdParams to the shared AresAdSdk singleton. Before a
 * reward ad is shown, a listener is installed that turns ad events into JavaScript calls named
 * after the caller's prefix. Of the lifecycle hooks, only back press and destroy do work: back
 * press goes to the ad SDK first and then exits the platform, and destroy ends the ad SDK. init
 * registers a listener whose callbacks are empty.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresPlatform;

public class ZeusAdSdk extends SdkBase {

    private AresPlatform aresPlatform;
    private AresAdSdk aresAdSdk;


    public ZeusAdSdk() {
        // The inherited isAdSdk flag marks this instance as the ad handler, and both singletons
        // are cached so every method talks to the same instances.
        isAdSdk = true;
        aresPlatform = AresPlatform.getInstance();
        aresAdSdk = AresAdSdk.getInstance();
    }

    @Override
    public boolean couldShowNativeAd(Activity activity, AdParams adParams) {
        boolean ret = aresAdSdk.hasNativeAd(activity, adParams.adId);
        Log.d("Info", "couldShowNativeAd: "+ret+" : "+adParams.adId);
        return ret;
    }

    @Override
    public boolean couldShowRewardAd(Activity activity, AdParams adParams) {
        // hasRewardAd returns an AdType rather than a boolean, so any type other than NONE counts
        // as an available reward ad.
        boolean ret = aresAdSdk.hasRewardAd(activity, adParams.adId) != AdType.NONE;
        Log.d("Info", "couldShowRewardAd: "+ret+" : "+adParams.adId);
        return ret;
    }

    @Override
    public void init(Activity activity) {
        aresAdSdk.init(activity, new IAdListener() {
            @Override
            public void onAward(String awardType) {
            }

            @Override
            public void onInitResult(int code, String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onBackPressed() {
        // The ad SDK gets the first claim on a back press; when it returns true it has consumed
        // the event, and the platform exit below is skipped.
        if (aresAdSdk.onBackPressed()) {
            //广告退出
            return;
        }
        //用户退出
        aresPlatform.exitSDK();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        aresAdSdk.exit();

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Builds a listener that maps four ad events to JavaScript functions named from the prefix:
     * with callback "shop", close calls shopAdClose(), click calls shopAdClick(), a granted reward
     * calls shopAdSuccess() and a failed reward calls shopAdFailed(). Any other callback type is
     * only logged.
     */
    public void setAdCallback(final String callback) {
        IAdCallbackListener listener = new IAdCallbackListener() {
            public String callbackName;
            // An anonymous class cannot take constructor arguments, so init stores the prefix and
            // returns the listener itself, which lets it be created and configured in one
            // expression.
            public IAdCallbackListener init(String name) {
                callbackName = name;
                return this;
            }
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String message) {
                Log.d("Info", "onAdCallback : "+adType+" : "+adCallbackType+":"+message+":"+callbackName);
                switch (adCallbackType) {
                    case CLOSE_AD:
                        JsCallbackBridge.call(callbackName + "AdClose()");
                        break;
                    case CLICK_AD:
                        JsCallbackBridge.call(callbackName + "AdClick()");
                        break;
                    case ON_REWARD:
                        JsCallbackBridge.call(callbackName + "AdSuccess()");
                        break;
                    case ON_REWARD_FAILED:
                        JsCallbackBridge.call(callbackName + "AdFailed()");
                        break;
                }
            }
        }.init(callback);
        aresAdSdk.setAdCallbackListener(listener);
    }

    @Override
    public void showBannerAd(Activity activity, AdParams adParams) {
        // Banners are always docked at the bottom of the screen.
        aresAdSdk.showBannerAd(activity, Gravity.BOTTOM, adParams.adId);
    }

    @Override
    public void showInterstitialAd(Activity activity, AdParams adParams) {
        aresAdSdk.showInterstitialAd(activity, adParams.adId);
    }

    @Override
    public void showInterstitialVideoAd(Activity activity, AdParams adParams) {
        aresAdSdk.showInterstitialVideoAd(activity, adParams.adId);
    }

    @Override
    public void showNativeAd(Activity activity, AdParams adParams) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The native ad is placed at origin 0,0 and sized to the whole display, with pixels
        // converted to density-independent units: 1080x1920 pixels at density 3.0 gives 360x640,
        // and the int cast drops any fraction.
        aresAdSdk.showNativeAd(activity, adParams.adId, 0, 0, (int) (displayMetrics.widthPixels / displayMetrics.density), (int) (displayMetrics.heightPixels / displayMetrics.density));
    }

    @Override
    public void showRewardAd(Activity activity, AdParams adParams) {
        // The prefix is installed before the ad is shown so that the reward and close events of
        // this ad reach the caller's handlers.
        setAdCallback(adParams.callback);
        aresAdSdk.showRewardAd(activity, adParams.adId);
    }
}

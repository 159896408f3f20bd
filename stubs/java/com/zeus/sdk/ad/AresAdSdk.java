// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// ad SDK. No ad is drawn: each call is logged under "AresAdSdk", init loads the ad aggregation,
// any non-empty ad id counts as loaded, and a reward ad is watched to its end at once.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zeus.sdk.ad.aggre.AdAggreListener;
import com.zeus.sdk.ad.aggre.AdAggreManager;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.module.AdAggre;

import java.util.List;

/**
 * Init answers through AdAggreManager, giving code 1 with the list size as message on success, or
 * the failure code and message as given. setAdCallbackListener must come before showRewardAd,
 * which sends ON_REWARD then CLOSE_AD, or ON_REWARD_FAILED for an empty id.
 */
public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private IAdCallbackListener adCallbackListener;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, final IAdListener listener) {
        Log.d(TAG, "init " + activity);
        AdAggreManager.loadAdAggre(new AdAggreListener() {
            @Override
            public void onSuccess(List<AdAggre> adAggreList) {
                Log.d(TAG, "onInitResult 1 " + adAggreList.size());
                listener.onInitResult(1, String.valueOf(adAggreList.size()));
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.d(TAG, "onInitResult " + code + " " + msg);
                listener.onInitResult(code, msg);
            }
        });
    }

    public AdType hasRewardAd(Activity activity, String adId) {
        return TextUtils.isEmpty(adId) ? AdType.NONE : AdType.REWARD_VIDEO;
    }

    public boolean hasNativeAd(Activity activity, String adId) {
        return !TextUtils.isEmpty(adId);
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        adCallbackListener = listener;
    }

    public void showRewardAd(Activity activity, String adId) {
        Log.d(TAG, "showRewardAd " + adId);
        if (TextUtils.isEmpty(adId)) {
            adCallbackListener.onAdCallback(AdType.NONE, AdCallbackType.ON_REWARD_FAILED, "no ad");
            return;
        }
        adCallbackListener.onAdCallback(AdType.REWARD_VIDEO, AdCallbackType.ON_REWARD, adId);
        adCallbackListener.onAdCallback(AdType.REWARD_VIDEO, AdCallbackType.CLOSE_AD, adId);
    }

    public void showBannerAd(Activity activity, int gravity, String adId) {
        Log.d(TAG, "showBannerAd " + gravity + " " + adId);
    }

    public void showInterstitialAd(Activity activity, String adId) {
        Log.d(TAG, "showInterstitialAd " + adId);
    }

    public void showInterstitialVideoAd(Activity activity, String adId) {
        Log.d(TAG, "showInterstitialVideoAd " + adId);
    }

    public void showNativeAd(Activity activity, String adId, int x, int y, int width, int height) {
        Log.d(TAG, "showNativeAd " + adId + " " + x + " " + y + " " + width + " " + height);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void exit() {
        Log.d(TAG, "exit");
    }
}

/*
 * Checks that the SdkManager ad calls reach the ad SDK with the right arguments. It also checks
 * that reward ad outcomes reach JS through the callback prefix carried in AdParams.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void rewardAdCallsJsByItsPrefix() {
        launch();
        assertTrue(SdkManager.couldShowRewardAd("{\"adId\":\"r1\",\"callback\":\"shop\"}"));
        // With the prefix shop, a usable ad calls shopAdSuccess() and then shopAdClose(); an empty
        // adId cannot be shown and calls shopAdFailed().
        SdkManager.showRewardAd("{\"adId\":\"r1\",\"callback\":\"shop\"}");

        assertFalse(SdkManager.couldShowRewardAd("{\"adId\":\"\",\"callback\":\"shop\"}"));
        SdkManager.showRewardAd("{\"adId\":\"\",\"callback\":\"shop\"}");

        // The first line is the init result that the launch reports to JS.
        assertEquals(List.of("ZeusPayInitSuccess()", "shopAdSuccess()", "shopAdClose()", "shopAdFailed()"), logs("JS"));
    }

    @Test
    public void otherAdsReachTheAdSdk() {
        AppActivity activity = launch().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertTrue(SdkManager.couldShowNativeAd("{\"adId\":\"n1\"}"));

        SdkManager.showInterstitialAd("{\"adId\":\"i1\"}");
        SdkManager.showInterstitialVideoAd("{\"adId\":\"v1\"}");
        SdkManager.showBannerAd("{\"adId\":\"b1\"}");
        SdkManager.showNativeAd("{\"adId\":\"n1\"}");

        List<String> shown = logs("AresAdSdk");
        // Banners sit at the bottom. A native ad fills the screen from 0,0 with its size in dp;
        // for example, 1080 px at density 3 gives 360. Only the last four lines are compared
        // because the launch logs init lines first.
        assertEquals(List.of("showInterstitialAd i1", "showInterstitialVideoAd v1", "showBannerAd " + Gravity.BOTTOM + " b1",
                        "showNativeAd n1 0 0 " + (int) (metrics.widthPixels / metrics.density) + " " + (int) (metrics.heightPixels / metrics.density)),
                shown.subList(shown.size() - 4, shown.size()));
    }
}

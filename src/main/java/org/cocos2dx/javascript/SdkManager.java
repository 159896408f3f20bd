/*
 * Keeps a static list of SDK adapters built by reflection from class names in the Sdk string array
 * resource, and fans out each call from the game to them in resource order. initSdk has to run
 * before anything else, since every other method only loops over that list and does nothing when
 * it is empty. Replies are combined per method: true from any adapter for privacy agreement, state
 * switching and joining a group, the first non-null for channel name and version suffix, and true
 * from all ad adapters for the could-show checks. Pay, lifecycle and privacy calls go to every
 * adapter with no flag check, and many methods take the current activity from
 * AppActivity.instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.alphab.R;

import java.util.ArrayList;

public class SdkManager {
    /**
     * Filled only by putSdk and never cleared, so calling initSdk twice registers each adapter
     * twice.
     */
    private static ArrayList<SdkBase> array = new ArrayList<SdkBase>();

    private SdkManager() {
    }

    public static void initSdk(Resources resources) {
        String[] sdkArray = resources.getStringArray(R.array.Sdk);
        for (String sdk : sdkArray) {
            putSdk(sdk);
        }
    }

    /**
     * The class must be a SdkBase with a public no-argument constructor; a missing class, a failed
     * constructor or a wrong type is logged and that adapter is skipped, leaving the others in
     * place.
     */
    private static void putSdk(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            array.add((SdkBase) clazz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first adapter that returns true.
     */
    public static boolean getAgreePrivacyPolicy() {
        for (SdkBase sdk : array) {
            if (sdk.getAgreePrivacyPolicy()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every adapter is told, with no flag check.
     */
    public static void agreePrivacyPolicy() {
        for (SdkBase sdk : array) {
            sdk.agreePrivacyPolicy();
        }
    }

    /**
     * Only adapters with isPaySdk set get login and logout.
     */
    public static void agentLogin(AccountInfo info) {

        for (SdkBase sdk : array) {
            if (sdk.getIsPaySdk()) {
                sdk.agentLogin(info);
            }
        }
    }

    public static void agentLogout() {
        for (SdkBase sdk : array) {
            if (sdk.getIsPaySdk()) {
                sdk.agentLogout();
            }
        }
    }

    public static void gotoMarket() {
        for (SdkBase sdk : array) {
            sdk.gotoMarket();
        }
    }

    public static void leisureGameSubject() {
        for (SdkBase sdk : array) {
            sdk.leisureGameSubject();
        }
    }

    public static String getChannelName() {
        for (SdkBase sdk : array) {
            // Adapters earlier in the resource order win.
            String channelName = sdk.getChannelName();
            if (channelName != null) {
                return channelName;
            }
        }
        return null;
    }

    public static String getApkVersion() {
        Log.d("Info", "getApkVersion");
        Context context = AppActivity.instance.getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, version stays empty and only the suffix part, if any, is
        // returned.
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String apkSuffix = "";
        // The first adapter with a non-null suffix ends the search, even when that suffix is
        // empty.
        for (SdkBase sdk : array) {
            if (sdk.getApkVersion() != null) {
                apkSuffix = sdk.getApkVersion();
                break;
            }
        }
        // For example version 1.2.0 with suffix abc yields 1.2.0(abc); an empty suffix leaves the
        // version bare.
        if (!apkSuffix.equals("")) {
            version = version.concat("(" + apkSuffix + ")");
        }
        Log.d("Info", "getApkVersion: " + version);
        return version;
    }

    public static boolean swichState(String state) {
        Log.d("Info", "swichState: " + state);
        // Later adapters are not called once one returns true.
        for (SdkBase sdk : array) {
            boolean result = sdk.swichState(state);
            if (result) {
                return true;
            }
        }
        return false;
    }

    public static boolean joinQQGroup(String key) {
        boolean isJoinQQ = false;
        // isJoinQQ holds the last answer read, so the result is true only when some adapter
        // returned true, and no adapter after that one is asked.
        for (SdkBase sdk : array) {
            isJoinQQ = sdk.joinQQGroup(key);
            if (isJoinQQ) {
                break;
            }
        }
        return isJoinQQ;
    }

    /**
     * Opens the system chooser for an email app with the address, a fixed subject and a fixed body
     * filled in; it needs AppActivity.instance to be set.
     */
    public static void sendEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, "您的建议");
        intent.putExtra(Intent.EXTRA_TEXT, "填写上你的建议");
        AppActivity app = AppActivity.instance;
        app.startActivity(Intent.createChooser(intent, "Select email application."));
    }

    /**
     * Only places fixed text on the clipboard; nothing is launched.
     */
    public static void openWechat() {
        ClipboardManager clipboard = (ClipboardManager) AppActivity.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Demo-Studio", "复制 Demo-Studio 成功，请前往微信搜索关注！超多游戏福利尽在官方公众号，等你来领哦~");
        clipboard.setPrimaryClip(clip);
    }

    public static void showRewardAd(String json) {
        AppActivity app = AppActivity.instance;
        // The JSON is parsed once and the same AdParams object goes to every ad adapter, so each
        // of them is asked to show an ad.
        AdParams params = AdParams.parse(json);
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                sdk.showRewardAd(app, params);
            }
        }
    }

    public static void showInterstitialAd(String json) {
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                sdk.showInterstitialAd(app, params);
            }
        }
    }

    public static void showInterstitialVideoAd(String json) {
        Log.d("Info", "showInterstitialVideoAd: " + json);
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                sdk.showInterstitialVideoAd(app, params);
            }
        }
    }

    public static void showBannerAd(String json) {
        Log.d("Info", "showBannerAd: " + json);
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                sdk.showBannerAd(app, params);
            }
        }
    }

    public static void showNativeAd(String json) {
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                sdk.showNativeAd(app, params);
            }
        }
    }

    public static boolean couldShowRewardAd(String json) {
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        // Starts true, so with no ad adapters the answer is yes; the first false stops the loop.
        // Example: ad adapter A true, non-ad B skipped, ad adapter C false gives false.
        boolean isShow = true;
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                isShow = sdk.couldShowRewardAd(app, params);
                if (!isShow) {
                    break;
                }
            }
        }
        return isShow;
    }

    public static boolean couldShowNativeAd(String json) {
        AppActivity app = AppActivity.instance;
        AdParams params = AdParams.parse(json);
        // Same all-must-agree rule as couldShowRewardAd.
        boolean isShow = true;
        for (SdkBase sdk : array) {
            if (sdk.getIsAdSdk()) {
                isShow = sdk.couldShowNativeAd(app, params);
                if (!isShow) {
                    break;
                }
            }
        }
        return isShow;
    }

    public static void pay(String json) {
        AppActivity app = AppActivity.instance;
        PayInfo payInfo = PayInfo.parse(json);
        // Every adapter is asked to pay, without checking isPaySdk, and their boolean results are
        // dropped.
        for (SdkBase sdk : array) {
            sdk.pay(app, payInfo);
        }
    }

    /**
     * Each adapter gets the same activity, in resource order.
     */
    public static void init(Activity activity) {
        for (SdkBase sdk : array) {
            sdk.init(activity);
        }
    }

    public static void onStart() {
        for (SdkBase sdk : array) {
            sdk.onStart();
        }
    }

    public static void onRestart() {
        for (SdkBase sdk : array) {
            sdk.onRestart();
        }
    }

    public static void onResume() {
        for (SdkBase sdk : array) {
            sdk.onResume();
        }
    }

    public static void onStop() {
        for (SdkBase sdk : array) {
            sdk.onStop();
        }
    }

    public static void onPause() {
        for (SdkBase sdk : array) {
            sdk.onPause();
        }
    }

    public static void onDestroy() {
        for (SdkBase sdk : array) {
            sdk.onDestroy();
        }
    }

    public static void onConfigurationChanged(Configuration config) {
        for (SdkBase sdk : array) {
            sdk.onConfigurationChanged(config);
        }
    }

    /**
     * The lifecycle forwarders all follow this pattern: every adapter, in list order, with no flag
     * check.
     */
    public static void onCreate() {
        for (SdkBase sdk : array) {
            sdk.onCreate();
        }
    }

    public static void onBackPressed() {
        for (SdkBase sdk : array) {
            sdk.onBackPressed();
        }
    }

    public static void onNewIntent(Intent intent) {
        for (SdkBase sdk : array) {
            sdk.onNewIntent(intent);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SdkBase sdk : array) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (SdkBase sdk : array) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static void showPrivacyPolicy() {
        AppActivity app = AppActivity.instance;
        // The privacy and protocol screens go to every adapter; those that keep the SdkBase
        // default do nothing.
        for (SdkBase sdk : array) {
            sdk.showPrivacyPolicy(app);
        }
    }

    public static void showUserProtocolDetail() {
        AppActivity app = AppActivity.instance;
        for (SdkBase sdk : array) {
            sdk.showUserProtocolDetail(app);
        }
    }

    public static void showChildPrivacyPolicyDetail() {
        AppActivity app = AppActivity.instance;
        for (SdkBase sdk : array) {
            sdk.showChildPrivacyPolicyDetail(app);
        }
    }

    public static void showChildUserProtocolDetail() {
        AppActivity app = AppActivity.instance;
        for (SdkBase sdk : array) {
            sdk.showChildUserProtocolDetail(app);
        }
    }

    public static void showPrivacyPolicyDetail() {
        AppActivity app = AppActivity.instance;
        for (SdkBase sdk : array) {
            sdk.showPrivacyPolicyDetail(app);
        }
    }
}

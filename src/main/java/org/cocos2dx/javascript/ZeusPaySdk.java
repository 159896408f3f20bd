/*
 * Adapts the Ares platform SDK to SdkBase as the payment and account SDK, covering login, payment,
 * analytics, privacy screens, market rewards and gift bag requests. init registers one listener
 * that forwards every platform event to static callbacks. The init, login and pay callbacks check
 * result codes (1 for init success, 4 for login success, 10 for pay success). On success they
 * either call into JavaScript through JsCallbackBridge or report the paid order back through
 * SdkTools; switch-account and logout events do nothing. Activity lifecycle hooks are forwarded
 * one-for-one to AresSDK, except back press, which is ignored here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;
import com.zeus.user.api.gift.OnGiftBagListener;
import com.zeus.user.api.gift.entity.GiftBagInfo;
import com.zeus.user.gift.GiftBagManager;

import java.util.List;

public class ZeusPaySdk extends SdkBase {

    private AresPlatform aresPlatform;
    private AresSDK aresSDK;

    public ZeusPaySdk() {
        // The inherited isPaySdk flag marks this instance as the payment handler.
        isPaySdk = true;
        aresPlatform = AresPlatform.getInstance();
        aresSDK = AresSDK.getInstance();
    }

    @Override
    public void agentLogin(AccountInfo accountInfo) {
        // Records the sign-in with the analytics agent, keyed by account id and channel.
        AresAnalyticsAgent.onAccountSignIn(accountInfo.accountId, accountInfo.channel);
    }

    @Override
    public void agentLogout() {
        AresAnalyticsAgent.onAccountSignOff();
    }

    @Override
    public void agreePrivacyPolicy() {
        aresPlatform.setAgreePrivacyPolicy(true);
    }

    public void bindAccount(Activity activity) {
        // Binding is only attempted when the platform reports support; otherwise the call does
        // nothing.
        if (aresPlatform.isSupportBindAccount()) {
            aresPlatform.bindAccount(activity);
        }
    }

    public void checkPay() {
        aresPlatform.checkPay(new AresPayListener() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("Info", "code=" + code + ", msg=" + msg);
                // Code 10 is the same value onPayResultCallback treats as a successful payment;
                // here the outcome is only logged.
                if (code == 10) {
                    Log.d("Info", "PAY_SUCCESS");
                }
            }
        });
    }

    public void gameForum() {
        aresPlatform.gameForum();
    }

    public void gameRecommend() {
        aresPlatform.gameRecommend(null);
    }

    @Override
    public boolean getAgreePrivacyPolicy() {
        return aresPlatform.isAgreePrivacyPolicy();
    }

    public void getGiftBagList() {
        // As in checkPay, the result is only logged; nothing is passed to JS.
        GiftBagManager.requestGiftBagList(new OnGiftBagListener() {
            @Override
            public void onSuccess(List<GiftBagInfo> giftBagInfoList) {
                Log.d("Info", "giftBagList=" + JSON.toJSONString(giftBagInfoList));
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.d("Info", "giftBagList failed: code=" + code + ", msg=" + msg);
            }
        });
    }

    @Override
    public void gotoMarket() {
        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String award) {
                Log.d("Info", "onAward:gotoMarketReward ");
                // When the platform grants the market-visit award, JavaScript gotoMarketReward()
                // is called with no arguments.
                JsCallbackBridge.call("gotoMarketReward()");
            }
        });
    }

    @Override
    public void init(Activity activity) {
        // The listener only forwards each event to the static callbacks below, which keeps them
        // callable without an instance.
        aresPlatform.init(activity, new AresInitListener() {

            @Override
            public void onInitResult(int code, String msg) {
                Log.d("MainActivity", "init result.code:" + code + ";msg:" + msg);
                onInitResultCallback(code, msg);
            }

            @Override
            public void onLoginResult(int code, AresToken aresToken) {
                onLoginResultCallback(code, aresToken);
            }

            @Override
            public void onLogout() {
                onLogoutCallback();
            }

            @Override
            public void onPayResult(int code, String msg) {
                onPayResultCallback(code, msg);
            }

            @Override
            public void onSwitchAccount(AresToken aresToken) {
                onSwitchAccoutCallback(aresToken);
            }
        });
    }

    /**
     * Only code 1 is treated as success; any other code is logged and JavaScript is not notified.
     */
    public static void onInitResultCallback(int code, String msg) {
        Log.d("Info", "onInitResultCallback: ");
        if (code == 1) {
            //初始化成功
            Log.d("Info", "onInitResultCallback: Success");
            JsCallbackBridge.call("ZeusPayInitSuccess()");
        }
    }

    public static void onLoginResultCallback(int code, AresToken aresToken) {
        Log.d("Info", "onLoginResultCallback:" + code);
        // Only code 4 is treated as a successful login; then JavaScript login(id, name, token) is
        // called, each value encoded by toJsLiteral, so id 42, name a"b and a null token produce
        // login(42,"a\"b",null).
        if (code == 4) {
            //登陆成功
            JsCallbackBridge.call("login(" + toJsLiteral(aresToken.getUserID()) + "," + toJsLiteral(aresToken.getUserName()) + "," + toJsLiteral(aresToken.getToken()) + ")");
        }
    }

    private static String toJsLiteral(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number) {
            return String.valueOf(value);
        }
        String text = String.valueOf(value);
        // The initial capacity covers the text plus its two quotes; escapes just let the builder
        // grow.
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>' || c == '\'') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Account switches and logouts reach this class but trigger no action.
     */
    public static void onSwitchAccoutCallback(final AresToken aresToken) {

    }

    public static void onLogoutCallback() {
    }

    public static void onPayResultCallback(final int code, final String msg) {
        Log.d("Info", "onPayResultCallback");
        if (code == 10) {
            //支付成功
            JSONObject jsonObject = JSON.parseObject(msg);
            SdkTools.gameReceivePayResultEvent(jsonObject.getString("orderID"), jsonObject.getString("productId"));
        }
    }


    @Override
    public String getApkVersion() {
        return SdkTools.getChannelName();
    }

    @Override
    public String getChannelName() {
        return SdkTools.getChannelName();
    }

    /**
     * Gives the same answer as getAgreePrivacyPolicy.
     */
    public boolean isAgressPrivacyPolicy() {
        return aresPlatform.isAgreePrivacyPolicy();
    }

    @Override
    public boolean joinQQGroup(String key) {
        return SdkTools.joinQQGroup(key);
    }

    @Override
    public void leisureGameSubject() {
        aresPlatform.leisureGameSubject();
    }

    public void login(Activity activity) {
        Log.d("Info", "ZeusLogin");
        aresPlatform.login(activity);
    }

    public void logout() {
        aresPlatform.logout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This and the lifecycle hooks below hand each event unchanged to AresSDK.
        aresSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        aresSDK.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        aresSDK.onCreate();
    }

    @Override
    public void onDestroy() {
        aresSDK.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        aresSDK.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        aresSDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        aresSDK.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        aresSDK.onRestart();
    }

    @Override
    public void onResume() {
        aresSDK.onResume();
    }

    @Override
    public void onStart() {
        aresSDK.onStart();
    }

    @Override
    public void onStop() {
        aresSDK.onStop();
    }

    @Override
    public boolean pay(Activity activity, PayInfo payInfo) {
        Log.d("Info", "ZeysPay: "+payInfo.toString());
        PayParams params = new PayParams();
        if (payInfo.productId == null) {
            return false;
        }
        params.setProductId(payInfo.productId);

        if (payInfo.productName == null) {
            return false;
        }
        params.setProductName(payInfo.productName);

        if (payInfo.productDesc == null) {
            return false;
        }
        params.setProductDesc(payInfo.productDesc);

        if (payInfo.buyNum == null) {
            return false;
        }
        params.setBuyNum(payInfo.buyNum);

        if (payInfo.price == null) {
            return false;
        }
        params.setPrice(payInfo.price);

        if (payInfo.productCategory != null) {
            params.setProductCategory(payInfo.productCategory);
        }

        if (payInfo.coinNum != null) {
            params.setCoinNum(payInfo.coinNum);
        }

        if (payInfo.orderID != null) {
            params.setOrderID(payInfo.orderID);
        }

        if (payInfo.extraMessage != null) {
            params.setExtraMessage(payInfo.extraMessage);
        }

        aresPlatform.pay(activity, params);
        return true;
    }

    /**
     * This and the other show methods below each open the matching platform policy or protocol
     * screen on the given activity.
     */
    @Override
    public void showChildPrivacyPolicyDetail(Activity activity) {
        aresPlatform.showChildPrivacyPolicyDetail(activity);
    }

    @Override
    public void showChildUserProtocolDetail(Activity activity) {
        aresPlatform.showChildUserProtocolDetail(activity);
    }

    @Override
    public void showPrivacyPolicy(Activity activity) {
        aresPlatform.showPrivacyPolicy(activity);
    }

    @Override
    public void showPrivacyPolicyDetail(Activity activity) {
        aresPlatform.showPrivacyPolicyDetail(activity);
    }

    @Override
    public void showUserProtocolDetail(Activity activity) {
        aresPlatform.showUserProtocolDetail(activity);
    }

    public void submitExtraData() {
    }

    @Override
    public boolean swichState(String key) {
        return SdkTools.swichState(key);
    }

}

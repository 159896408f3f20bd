// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// platform. Each call is logged under "AresPlatform". Login signs in a guest; pay is answered
// unpaid unless a test itself calls setPaid(true).
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.cache.ZeusCache;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;

import java.util.UUID;

/**
 * init must come first, because it stores the activity and listener that login, logout, pay and
 * exitSDK use, starts ZeusCache and answers code 1. Pay answers code 11, or with paid set it
 * answers 10 with a JSON of orderID and productId. paid is static, so it carries over from one
 * test to the next until set back.
 */
public class AresPlatform {
    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();
    private static boolean paid = false;

    private Activity activity;
    private AresInitListener listener;
    private boolean agreePrivacyPolicy = false;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: whether pay and checkPay answer paid.
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.d(TAG, "init " + activity);
        this.activity = activity;
        this.listener = listener;
        ZeusCache.getInstance().init(activity);
        listener.onInitResult(1, "init success");
    }

    public void login(Activity activity) {
        Log.d(TAG, "login " + activity);
        listener.onLoginResult(4, new AresToken(UUID.randomUUID().toString(), "guest", UUID.randomUUID().toString()));
    }

    public void logout() {
        Log.d(TAG, "logout");
        listener.onLogout();
    }

    public void pay(Activity activity, PayParams params) {
        Log.d(TAG, "pay " + params);
        if (!paid) {
            listener.onPayResult(11, "unpaid");
            return;
        }
        JSONObject result = new JSONObject();
        result.put("orderID", params.getOrderID());
        result.put("productId", params.getProductId());
        listener.onPayResult(10, result.toJSONString());
    }

    public void checkPay(AresPayListener payListener) {
        Log.d(TAG, "checkPay");
        if (paid) {
            payListener.onResult(10, "paid");
        } else {
            payListener.onResult(11, "unpaid");
        }
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        Log.d(TAG, "setAgreePrivacyPolicy " + agree);
        agreePrivacyPolicy = agree;
    }

    public boolean isAgreePrivacyPolicy() {
        return agreePrivacyPolicy;
    }

    public boolean isSupportBindAccount() {
        return true;
    }

    public void bindAccount(Activity activity) {
        Log.d(TAG, "bindAccount " + activity);
    }

    public void exitSDK() {
        Log.d(TAG, "exitSDK");
        activity.finish();
    }

    public void gameForum() {
        Log.d(TAG, "gameForum");
    }

    public void gameRecommend(Activity activity) {
        Log.d(TAG, "gameRecommend " + activity);
    }

    public void leisureGameSubject() {
        Log.d(TAG, "leisureGameSubject");
    }

    public void showPrivacyPolicy(Activity activity) {
        Log.d(TAG, "showPrivacyPolicy " + activity);
    }

    public void showUserProtocolDetail(Activity activity) {
        Log.d(TAG, "showUserProtocolDetail " + activity);
    }

    public void showChildPrivacyPolicyDetail(Activity activity) {
        Log.d(TAG, "showChildPrivacyPolicyDetail " + activity);
    }

    public void showChildUserProtocolDetail(Activity activity) {
        Log.d(TAG, "showChildUserProtocolDetail " + activity);
    }

    public void showPrivacyPolicyDetail(Activity activity) {
        Log.d(TAG, "showPrivacyPolicyDetail " + activity);
    }
}

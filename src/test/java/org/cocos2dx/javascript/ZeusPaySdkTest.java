package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZeusPaySdkTest {
    private static final String FULL = "{\"productId\":\"p1\",\"productName\":\"Gold\",\"productDesc\":\"100 gold\","
            + "\"buyNum\":1,\"price\":6.0,\"productCategory\":\"coin\",\"coinNum\":100,\"orderID\":\"o1\",\"extraMessage\":\"x\"}";

    @After
    public void tearDown() {
        AresPlatform.setPaid(false);
    }

    @Test
    public void payIsAnsweredUnpaidUnlessTheSdkSaysPaid() {
        launch();
        SdkManager.pay(FULL);
        assertEquals(List.of("pay productId=p1, productName=Gold, productDesc=100 gold, productCategory=coin, orderID=o1, "
                + "extraMessage=x, buyNum=1, coinNum=100, price=6.0"), logs("AresPlatform").subList(1, 2));
        assertTrue(logs("SdkTools").isEmpty());

        AresPlatform.setPaid(true);
        SdkManager.pay(FULL);
        assertEquals(List.of("gameReceivePayResultEvent o1 p1"), logs("SdkTools"));
    }

    @Test
    public void payNeedsItsFiveRequiredFields() {
        AppActivity activity = launch().get();
        ZeusPaySdk sdk = new ZeusPaySdk();
        for (String field : new String[]{"productId", "productName", "productDesc", "buyNum", "price"}) {
            JSONObject json = JSONObject.parseObject(FULL);
            json.remove(field);
            assertFalse(field, sdk.pay(activity, PayInfo.parse(json.toJSONString())));
        }
        assertEquals(1, logs("AresPlatform").size());

        assertTrue(sdk.pay(activity, PayInfo.parse("{\"productId\":\"p1\",\"productName\":\"Gold\",\"productDesc\":\"d\",\"buyNum\":2,\"price\":1.5}")));
        assertEquals("pay productId=p1, productName=Gold, productDesc=d, productCategory=null, orderID=null, "
                + "extraMessage=null, buyNum=2, coinNum=0, price=1.5", logs("AresPlatform").get(1));
    }

    @Test
    public void accountCallsReachTheSdk() {
        AppActivity activity = launch().get();
        ZeusPaySdk sdk = new ZeusPaySdk();
        sdk.login(activity);
        sdk.logout();
        sdk.bindAccount(activity);
        sdk.checkPay();
        sdk.gameForum();
        sdk.gameRecommend();

        List<String> js = logs("JS");
        assertEquals(2, js.size());
        assertTrue(js.get(1), js.get(1).matches("login\\(\"[-0-9a-f]{36}\",\"guest\",\"[-0-9a-f]{36}\"\\)"));
        assertEquals(List.of("login", "logout", "bindAccount", "checkPay", "gameForum", "gameRecommend"),
                logs("AresPlatform").subList(1, 7).stream().map(m -> m.split(" ")[0]).toList());
    }

    @Test
    public void resultsReachJsAsSafeLiterals() {
        launch();
        ZeusPaySdk.onLoginResultCallback(4, new AresToken("a\"b\\c", "x\n<>'", null));
        ZeusPaySdk.onLoginResultCallback(5, new AresToken("u", "n", "t"));
        ZeusPaySdk.onInitResultCallback(0, "failed");

        assertEquals(List.of("ZeusPayInitSuccess()", "login(\"a\\\"b\\\\c\",\"x\\u000a\\u003c\\u003e\\u0027\",null)"), logs("JS"));
    }
}

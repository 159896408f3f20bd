/*
 * Checks the SdkManager calls that JS makes besides ads and payment, each after a fresh launch.
 * These are privacy consent and pages, channel and version, a feature switch, the QQ group, the
 * market reward, analytics sign-in, email and WeChat. Most are checked through the lines each SDK
 * logs under its own tag.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Test
    public void privacyPolicyIsAgreedAndShown() {
        launch();
        // Consent reads false after a launch and true once agreed.
        assertFalse(SdkManager.getAgreePrivacyPolicy());
        SdkManager.agreePrivacyPolicy();
        assertTrue(SdkManager.getAgreePrivacyPolicy());

        SdkManager.showPrivacyPolicy();
        SdkManager.showUserProtocolDetail();
        SdkManager.showChildPrivacyPolicyDetail();
        SdkManager.showChildUserProtocolDetail();
        SdkManager.showPrivacyPolicyDetail();
        // Only the first word of each show line is compared, so any arguments logged after it
        // don't matter.
        assertEquals(List.of("showPrivacyPolicy", "showUserProtocolDetail", "showChildPrivacyPolicyDetail",
                        "showChildUserProtocolDetail", "showPrivacyPolicyDetail"),
                logs("AresPlatform").stream().filter(m -> m.startsWith("show")).map(m -> m.split(" ")[0]).toList());
    }

    @Test
    public void channelAndVersionComeFromTheSdk() {
        launch();
        assertEquals("standin", SdkManager.getChannelName());
        assertEquals("1.0(standin)", SdkManager.getApkVersion());
    }

    @Test
    public void switchesAndQqGroup() {
        launch();
        // The switch newShop reads false here, and joining the QQ group fails for an empty key.
        assertFalse(SdkManager.swichState("newShop"));
        assertTrue(SdkManager.joinQQGroup("k1"));
        assertFalse(SdkManager.joinQQGroup(""));
    }

    @Test
    public void marketRewardReachesJs() {
        launch();
        SdkManager.gotoMarket();
        SdkManager.leisureGameSubject();
        // The market visit is rewarded by a call to gotoMarketReward() in JS, which comes after
        // the init call of the launch.
        assertEquals(List.of("ZeusPayInitSuccess()", "gotoMarketReward()"), logs("JS"));
        assertTrue(logs("AresPlatform").contains("leisureGameSubject"));
    }

    @Test
    public void signInAndSignOffReachTheAnalytics() {
        launch();
        AccountInfo info = new AccountInfo();
        info.accountId = "u1";
        info.channel = "c1";
        // Sign-in passes the id and the channel on to the analytics; sign-off takes no arguments.
        SdkManager.agentLogin(info);
        SdkManager.agentLogout();
        assertEquals(List.of("onAccountSignIn u1 c1", "onAccountSignOff"), logs("AresAnalyticsAgent"));
    }

    @Test
    public void emailAndWechat() {
        AppActivity activity = launch().get();
        // The address goes into a send-mail intent wrapped in a chooser, with the message/rfc822
        // type so that mail apps answer it.
        SdkManager.sendEmail("a@b.example");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"a@b.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Opening WeChat first copies a text naming the studio to the clipboard.
        SdkManager.openWechat();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Demo-Studio"));
    }
}

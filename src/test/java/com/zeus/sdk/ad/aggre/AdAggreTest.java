/*
 * Drives the ad aggregation through the stub server, which answers synchronously from the
 * zeus.adAggre system property. One test relaunches the game and looks for the answer in the ad
 * SDK's startup log. The other calls AdAggreManager directly and checks the failure code that each
 * kind of unusable body gets.
 */
package com.zeus.sdk.ad.aggre;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zeus.sdk.ad.module.AdAggre;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAggreTest {

    @After
    public void tearDown() {
        // System properties outlive a test, so the answer is removed for the next one.
        System.clearProperty("zeus.adAggre");
    }

    @Test
    public void launchLoadsTheAdAggregation() {
        System.setProperty("zeus.adAggre", "{\"success\":true,\"data\":[{\"id\":1},{\"id\":2}]}");
        launch();
        assertTrue(logs("AresAdSdk").contains("onInitResult 1 2"));

        System.clearProperty("zeus.adAggre");
        launch();
        assertTrue(logs("AresAdSdk").contains("onInitResult 404 no answer"));
    }

    /**
     * Returns what the listener set. This works only because the stub answers before loadAdAggre
     * returns; otherwise the result would still be null.
     */
    private static String load(String answer) {
        System.setProperty("zeus.adAggre", answer);
        final String[] result = new String[1];
        AdAggreManager.loadAdAggre(new AdAggreListener() {
            @Override
            public void onSuccess(List<AdAggre> adAggreList) {
                result[0] = "entries " + adAggreList.size();
            }

            @Override
            public void onFailed(int code, String msg) {
                result[0] = "code " + code;
            }
        });
        return result[0];
    }

    @Test
    public void unusableAnswersFailWithTheirCodes() {
        // An empty body fails with 2001. A false or missing success flag, or data that is not an
        // array, fails with 2002, and unparsable JSON fails with 2003. An empty array succeeds
        // with no entries.
        assertEquals("code 2001", load(""));
        assertEquals("code 2002", load("{\"success\":false,\"data\":[{}]}"));
        assertEquals("code 2002", load("{\"data\":[{}]}"));
        assertEquals("code 2002", load("{\"success\":true,\"data\":\"\"}"));
        assertEquals("code 2003", load("{\"success\":"));
        assertEquals("entries 0", load("{\"success\":true,\"data\":[]}"));
    }
}

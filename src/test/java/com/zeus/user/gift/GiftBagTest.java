/*
 * Exercises the gift bag flow through ZeusPaySdk.getGiftBagList, with the server's answer in the
 * zeus.giftBagList property and the cached list stored under CACHE. Results are read from the
 * lines the game logs under Info, so each test relaunches first to start from an empty log.
 */
package com.zeus.user.gift;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zeus.core.cache.ZeusCache;

import org.cocos2dx.javascript.ZeusPaySdk;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {
    private static final String CACHE = "user_gift_bag_list";
    private final ZeusPaySdk zeusPaySdk = new ZeusPaySdk();

    @Before
    public void setUp() {
        launch();
    }

    @After
    public void tearDown() {
        System.clearProperty("zeus.giftBagList");
    }

    /**
     * A null answer leaves the property unset, which the stub server answers with 404; a null
     * cache removes the key from the preferences.
     */
    private List<String> request(String serverAnswer, String cache) {
        if (serverAnswer != null) {
            System.setProperty("zeus.giftBagList", serverAnswer);
        }
        ZeusCache.getInstance().saveString(CACHE, cache);
        zeusPaySdk.getGiftBagList();
        return results();
    }

    private static List<String> results() {
        return logs("Info").stream().filter(m -> m.startsWith("giftBagList")).collect(Collectors.toList());
    }

    @Test
    public void serverGiftsAreAddedToTheCacheAndReported() {
        // Counts of the same gift are added: cached A 3 plus server A 2 gives A 5, and B, which
        // the server leaves out, keeps 1.
        String merged = "[{\"count\":5,\"giftId\":\"A\"},{\"count\":1,\"giftId\":\"B\"}]";

        List<String> info = request("{\"magicNum\":\"m1\",\"gifts\":[{\"giftId\":\"A\",\"count\":2}]}",
                "[{\"giftId\":\"A\",\"count\":3},{\"giftId\":\"B\",\"count\":1}]");

        assertEquals(List.of("giftBagList=" + merged), info);
        assertEquals(merged, ZeusCache.getInstance().getString(CACHE));
        // Index 1 is used because another GiftBag line is logged before the report. The report
        // clears the stub's answer, so the second request below falls back to the cache and still
        // gives the merged list.
        assertEquals("[report gift bag success] m1", logs("GiftBag").get(1));
        assertNull(System.getProperty("zeus.giftBagList"));

        zeusPaySdk.getGiftBagList();
        assertEquals("giftBagList=" + merged, results().get(1));
    }

    @Test
    public void withoutACacheTheServerListIsStored() {
        request("{\"magicNum\":\"m1\",\"gifts\":[{\"giftId\":\"A\",\"count\":2}]}", null);

        assertEquals("[{\"count\":2,\"giftId\":\"A\"}]", ZeusCache.getInstance().getString(CACHE));
    }

    @Test
    public void anUnusableAnswerServesTheCache() {
        String cache = "[{\"count\":3,\"giftId\":\"A\"}]";
        // An empty gift list, a missing magicNum and no answer at all each serve the cache
        // unchanged; setUp relaunches between rounds to clear the log.
        for (String answer : new String[]{"{\"magicNum\":\"m1\",\"gifts\":[]}", "{\"gifts\":[{\"giftId\":\"B\",\"count\":1}]}", null}) {
            assertEquals("giftBagList=" + cache, request(answer, cache).get(0));
            assertEquals(cache, ZeusCache.getInstance().getString(CACHE));
            setUp();
        }
    }

    @Test
    public void nothingAnywhereFails() {
        // With neither an answer nor a cache the game gets code -2; an answer without a gifts
        // field gives the list-is-null message instead.
        assertEquals(List.of("giftBagList failed: code=-2, msg=[request gift bag list failed] msg=no answer"), request(null, null));
        System.setProperty("zeus.giftBagList", "{}");
        zeusPaySdk.getGiftBagList();
        assertEquals("giftBagList failed: code=-2, msg=[request gift bag list failed] list is null.", results().get(1));
    }
}

package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchRegistersTheAdaptersAndReportsInitToJs() {
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();

        assertEquals(List.of("ZeusPayInitSuccess()"), logs("JS"));
        assertEquals(1, logs("AresAdSdk").stream().filter(m -> m.startsWith("init ")).count());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("AresSDK"));
    }
}

/*
 * Shared launch and log helpers for the Robolectric tests, plus checks of what a launch does.
 * Every helper reads ShadowLog, so a test sees only the lines logged since its own latest launch.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Launches the game as a person would. Robolectric keeps static state between tests, so the
     * adapters and the log of an earlier launch are dropped first.
     */
    public static ActivityController<AppActivity> launch() {
        ShadowLog.clear();
        try {
            // array is SdkManager's static adapter list. Without clearing it, every launch
            // registers the adapters again and init runs more than once.
            Field array = SdkManager.class.getDeclaredField("array");
            array.setAccessible(true);
            ((List<?>) array.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup drives create, start and resume, as a real launch does.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchRegistersTheAdaptersAndReportsInitToJs() {
        launch().pause().stop().destroy();

        assertEquals(List.of("ZeusPayInitSuccess()"), logs("JS"));
        assertEquals(1, logs("AresAdSdk").stream().filter(m -> m.startsWith("init ")).count());
        // Lifecycle events reach the SDK in the activity's order, ending with onDestroy.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("AresSDK"));
    }

    @Test
    public void backKeyWithNoAdOnScreenExits() {
        AppActivity activity = launch().get();

        activity.onBackPressed();

        assertTrue(logs("AresPlatform").contains("exitSDK"));
        // onBackPressed skips the default finish, so the finishing seen here comes from the SDK's
        // exit path.
        assertTrue(activity.isFinishing());
    }
}

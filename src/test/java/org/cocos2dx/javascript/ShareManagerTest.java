/*
 * Opens the share dialog and checks the params the game sets for each platform, read from the last
 * line the dialog logs.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    /**
     * item is an index into the dialog's platform list, so 1 is Wechat and 3 is QQ.
     */
    private static String shareTo(int item) {
        ShareManager.share();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(item);
        return logs("OnekeyShare").get(logs("OnekeyShare").size() - 1);
    }

    @Test
    public void eachPlatformGetsItsContent() {
        launch();
        // Wechat gets the page link and a 64x64 bitmap with share type 4. QQ also gets the link as
        // titleUrl and an image file path in place of a bitmap.
        assertEquals("share Wechat: title=还在996修福报？聪明人都这样做！, text=叱诧风云我任意闯，去打老板！, "
                + "url=http://www.sampleworks.example/game018.html, titleUrl=null, imagePath=null, shareType=4, image=64x64", shareTo(1));
        assertEquals("share QQ: title=还在996修福报？聪明人都这样做！, text=叱诧风云我任意闯，去打老板！, "
                + "url=http://www.sampleworks.example/game018.html, titleUrl=http://www.sampleworks.example/game018.html, imagePath="
                + Environment.getExternalStorageDirectory().getPath() + "///SAMPLEWORKS/shareImage.jpg, shareType=0, image=null", shareTo(3));
    }
}

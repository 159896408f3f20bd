// Stand-in for the share SDK (plain stand-in: nothing is posted to any network): a dialog
// lists the platforms; the one picked gets its share params from the game's callback, and both
// are logged under "OnekeyShare".
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"SinaWeibo", "Wechat", "WechatMoments", "QQ", "QZone"};

    private ShareContentCustomizeCallback callback;

    public void disableSSOWhenAuthorize() {
        Log.d("OnekeyShare", "disableSSOWhenAuthorize");
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    /**
     * This stub only logs the picked platform and its params, while the real OnekeyShare goes on
     * to share that content to the platform.
     */
    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform platform = new Platform(PLATFORMS[which]);
                        Platform.ShareParams params = new Platform.ShareParams();
                        if (callback != null) {
                            callback.onShare(platform, params);
                        }
                        Log.d("OnekeyShare", "share " + platform.getName() + ": " + params);
                    }
                })
                .show();
    }
}

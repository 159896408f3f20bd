// Stand-in for the share SDK (plain stand-in: nothing is posted to any network): lets the
// game set what each platform shares.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}

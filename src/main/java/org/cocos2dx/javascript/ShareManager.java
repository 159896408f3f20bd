/*
 * Sets up MobSDK and opens the OnekeyShare panel with content tailored per target platform. share
 * relies on MobSDK.getContext(), which init sets up, so init has to run with an activity first.
 * The content is filled in lazily: the callback runs when the user picks a platform and sets
 * fields only for the five platform names it checks.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.alphab.R;
import com.mob.MobSDK;

public class ShareManager {
    public static void init(Activity activity) {
        MobSDK.init(activity);
    }

    public static void share() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // ShareContentCustomizeCallback是用来自定义各平台的分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform,
                                Platform.ShareParams paramsToShare) {
                // Platforms are matched by exact name; any other platform gets nothing set here.
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle("还在996修福报？聪明人都这样做！");
                    paramsToShare.setText("叱诧风云我任意闯，去打老板！");
                    paramsToShare.setUrl("http://www.sampleworks.example/game018.html");
                    // The share image is decoded from the bundled drawable each time this platform
                    // is chosen.
                    paramsToShare.setImageData(BitmapFactory.decodeResource(AppActivity.getContext().getResources(),R.drawable.share_bitmap));
                }
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle("还在996修福报？聪明人都这样做！");
                    paramsToShare.setText("叱诧风云我任意闯，去打老板！");
                    paramsToShare.setUrl("http://www.sampleworks.example/game018.html");
                    paramsToShare.setImageData(BitmapFactory.decodeResource(AppActivity.getContext().getResources(),R.drawable.share_bitmap));
                    paramsToShare.setShareType(4);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    // The moments entry uses a combined title and sets no text.
                    paramsToShare.setTitle("样例工作室 | 叱诧风云我任意闯，去打老板！");
                    paramsToShare.setUrl("http://www.sampleworks.example/game018.html");
                    paramsToShare.setImageData(BitmapFactory.decodeResource(AppActivity.getContext().getResources(),R.drawable.share_bitmap));
                    paramsToShare.setShareType(4);
                }
                // QQ and QZone also set a title link.
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle("还在996修福报？聪明人都这样做！");
                    paramsToShare.setTitleUrl("http://www.sampleworks.example/game018.html");
                    paramsToShare.setText("叱诧风云我任意闯，去打老板！");
                    paramsToShare.setUrl("http://www.sampleworks.example/game018.html");
                    // QQ and QZone take the image from a fixed file on external storage rather
                    // than the drawable, and this class never writes that file.
                    String imagePath = Environment.getExternalStorageDirectory().getPath() + "//";
                    paramsToShare.setImagePath(imagePath + "/SAMPLEWORKS/shareImage.jpg");
                }
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle("还在996修福报？聪明人都这样做！");
                    paramsToShare.setTitleUrl("http://www.sampleworks.example/game018.html");
                    paramsToShare.setText("叱诧风云我任意闯，去打老板！");
                    paramsToShare.setUrl("http://www.sampleworks.example/game018.html");
                    String imagePath = Environment.getExternalStorageDirectory().getPath() + "//";
                    paramsToShare.setImagePath(imagePath + "/SAMPLEWORKS/shareImage.jpg");
                }
            }
        });
        // Shows the panel on the context MobSDK holds rather than on a passed activity.
        oks.show(MobSDK.getContext());
    }

}

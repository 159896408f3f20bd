// Stand-in for the Cocos2d-x engine's activity. There is no engine and no GL thread here: the
// activity only keeps itself as the context, and GL-thread work runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the engine's onCreate, this builds no GL surface view and loads no native
        // library.
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}

// Stand-in for the share SDK (plain stand-in: nothing is posted to any network): it keeps
// the context that the share dialog is shown on.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context;
    }

    public static Context getContext() {
        return context;
    }
}

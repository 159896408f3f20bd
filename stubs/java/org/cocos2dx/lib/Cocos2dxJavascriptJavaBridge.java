// Stand-in for the Cocos2d-x engine's Java-to-JS bridge. There is no JS engine here: every script
// sent to JS is logged under the tag "JS", so the log shows each call to JS.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String value) {
        // Unlike the engine's evalString, which must be called on the GL thread, this one can be
        // called from any thread.
        Log.d("JS", value);
    }
}

/*
 * Posts the statement to the GL thread and returns at once; the string is evaluated unchanged, so
 * callers must pass valid JS.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands a JS statement to the engine on its GL thread.
 */
public class JsCallbackBridge {
    private JsCallbackBridge() {
    }

    static void call(final String js) {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}

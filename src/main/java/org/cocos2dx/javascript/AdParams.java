/*
 * Parsed with fastjson: a key the JSON lacks leaves its field null, and unknown keys are ignored.
 */
package org.cocos2dx.javascript;

import com.alibaba.fastjson.JSON;

/**
 * The ad request that JS sends as JSON: which ad, and the prefix of the JS callbacks.
 */
public class AdParams {
    public String adId;
    public String callback;

    public static AdParams parse(String json) {
        return JSON.parseObject(json, AdParams.class);
    }
}

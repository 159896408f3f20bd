/*
 * Turns the raw reply of an ad aggregation request into a list of AdAggre objects or a coded
 * failure for an AdAggreListener. The request layer calls onSuccess with the response string,
 * which goes to handleResponse, while onFailed passes transport errors through unchanged. Every
 * outcome reaches the listener at most once, and a null listener drops it.
 */
package com.zeus.sdk.ad.aggre;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.RequestCallback;
import com.zeus.sdk.ad.module.AdAggre;

import java.util.List;

final class AdAggreCallback implements RequestCallback {
    final AdAggreListener listener;

    AdAggreCallback(AdAggreListener listener) {
        this.listener = listener;
    }

    /**
     * Error codes: 2001 for a null or empty body, 2002 when the body parses but lacks a true
     * success flag or usable data, and 2003 when fastjson throws while parsing.
     */
    public void handleResponse(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                if (jsonObject != null) {
                    Boolean success = jsonObject.getBoolean("success");
                    // A missing success field reads as null and is treated the same as false.
                    if (success != null && success) {
                        String data = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            // The data field is read back as a string and parsed again as a JSON
                            // array, so an empty array still counts as success and reaches the
                            // listener as an empty list.
                            List<AdAggre> adAggreList = JSON.parseArray(data, AdAggre.class);
                            if (adAggreList != null) {
                                if (listener != null) {
                                    listener.onSuccess(adAggreList);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFailed(2002, "load ad aggre data parse error:" + data);
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed(2002, "load ad aggre data is null:" + data);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(2002, "load ad aggre request failed:" + json);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(2002, "load ad aggre response parse error:" + json);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailed(2003, "load ad aggre json format error:" + e.getMessage());
                }
            }
        } else {
            if (listener != null) {
                listener.onFailed(2001, "load ad aggre error,response is null.");
            }
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }

    @Override
    public void onSuccess(Object object) {
        String json = (String) object;
        handleResponse(json);
    }
}

/*
 * Answer to AdAggreManager.loadAdAggre: the parsed entries, or a failure code and message.
 */
package com.zeus.sdk.ad.aggre;

import com.zeus.sdk.ad.module.AdAggre;

import java.util.List;

/**
 * Receives the ad aggregation entries, or why there are none.
 */
public interface AdAggreListener {
    void onSuccess(List<AdAggre> adAggreList);

    void onFailed(int code, String msg);
}

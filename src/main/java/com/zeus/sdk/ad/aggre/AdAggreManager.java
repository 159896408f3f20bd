/*
 * Stateless: each call wraps the listener in a new AdAggreCallback and sends one request; nothing
 * is cached here.
 */
package com.zeus.sdk.ad.aggre;

import com.zeus.core.net.request.ZeusRequest;

/**
 * Loads the ad aggregation; AdAggreCallback turns the answer into the listener's list.
 */
public final class AdAggreManager {
    private AdAggreManager() {
    }

    public static void loadAdAggre(AdAggreListener listener) {
        ZeusRequest.loadAdAggre(new AdAggreCallback(listener));
    }
}

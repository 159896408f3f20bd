/*
 * Stateless entry point: each call wraps the listener in a new GiftBagCallback and sends one gift
 * bag list request.
 */
package com.zeus.user.gift;

import com.zeus.core.net.request.ZeusRequest;
import com.zeus.user.api.gift.OnGiftBagListener;

/**
 * Requests the player's gift bags; GiftBagCallback merges them with the cached ones.
 */
public final class GiftBagManager {
    private GiftBagManager() {
    }

    public static void requestGiftBagList(OnGiftBagListener listener) {
        ZeusRequest.requestGiftBagList(new GiftBagCallback(listener));
    }
}

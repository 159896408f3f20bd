/*
 * Only logs the answer to the gift bag report under the shared GiftBag tag; neither outcome
 * reaches the game's listener or touches the cache from here. Success logs the returned object as
 * it is, and failure logs its code and message.
 */
package com.zeus.user.gift;

import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;

/**
 * Logs how the server took the report of the gift bags that GiftBagCallback delivered.
 */
final class GiftBagRequestCallback implements RequestCallback {
    final GiftBagCallback giftBagCallback;

    GiftBagRequestCallback(GiftBagCallback giftBagCallback) {
        this.giftBagCallback = giftBagCallback;
    }

    @Override
    public void onSuccess(Object object) {
        LogUtils.d(GiftBagLogTag.TAG, "[report gift bag success] " + object);
    }

    @Override
    public void onFailed(int code, String msg) {
        LogUtils.w(GiftBagLogTag.TAG, "[report gift bag failed] code=" + code + ",msg=" + msg);
    }
}

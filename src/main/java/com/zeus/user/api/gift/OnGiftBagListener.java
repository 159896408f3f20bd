/*
 * Answer to GiftBagManager.requestGiftBagList; on success the list given is the one the cache then
 * holds.
 */
package com.zeus.user.api.gift;

import com.zeus.user.api.gift.entity.GiftBagInfo;

import java.util.List;

/**
 * Receives the gift bag list, merged with the cached one, or why there is none.
 */
public interface OnGiftBagListener {
    void onSuccess(List<GiftBagInfo> giftBagInfoList);

    void onFailed(int code, String msg);
}

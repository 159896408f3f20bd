/*
 * Log tag shared by the gift bag classes of this package.
 */
package com.zeus.user.gift;

final class GiftBagLogTag {
    static final String TAG = "GiftBag";

    private GiftBagLogTag() {
    }
}

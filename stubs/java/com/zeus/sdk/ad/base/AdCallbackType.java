// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// events of an ad on screen.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    CLOSE_AD, CLICK_AD, ON_REWARD, ON_REWARD_FAILED
}

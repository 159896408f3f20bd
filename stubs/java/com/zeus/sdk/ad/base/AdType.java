// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// kind of ad that is ready to show.
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, REWARD_VIDEO
}

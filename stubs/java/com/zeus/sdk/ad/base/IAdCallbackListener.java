// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// events of the ad being shown.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String message);
}

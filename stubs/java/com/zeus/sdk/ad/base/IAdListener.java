// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// ad SDK's init result and awards.
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onAward(String awardType);

    void onInitResult(int code, String msg);
}

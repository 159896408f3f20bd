// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// award for rating the game in the market.
package com.zeus.sdk.base;

public interface AresAwardCallback {
    void onAward(String award);
}

// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// platform's init, login, logout, pay and account-switch results.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken aresToken);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(AresToken aresToken);
}

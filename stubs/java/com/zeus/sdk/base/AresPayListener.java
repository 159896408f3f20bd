// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// answer to a pay check.
package com.zeus.sdk.base;

public interface AresPayListener {
    void onResult(int code, String msg);
}

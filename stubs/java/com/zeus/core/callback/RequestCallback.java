// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// answer to a request to the Zeus server.
package com.zeus.core.callback;

public interface RequestCallback {
    void onSuccess(Object object);

    void onFailed(int code, String msg);
}

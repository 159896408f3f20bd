// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// requests to the Zeus server, which can't be had here; there is no network.
package com.zeus.core.net.request;

import com.zeus.core.callback.RequestCallback;

public class ZeusRequest {
    private ZeusRequest() {
    }

    public static void reportGiftBag(String magicNum, RequestCallback callback) {
        callback.onSuccess(magicNum);
    }
}

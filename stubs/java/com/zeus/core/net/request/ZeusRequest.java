// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// requests to the Zeus server, which can't be had here; there is no network. The server's answers
// are the system properties zeus.giftBagList and zeus.adAggre, given synchronously; an unset one
// is answered 404.
package com.zeus.core.net.request;

import com.zeus.core.callback.RequestCallback;

public class ZeusRequest {
    private ZeusRequest() {
    }

    public static void requestGiftBagList(RequestCallback callback) {
        answer("zeus.giftBagList", callback);
    }

    public static void loadAdAggre(RequestCallback callback) {
        answer("zeus.adAggre", callback);
    }

    /**
     * The reported gifts are delivered, so the server serves them no more.
     */
    public static void reportGiftBag(String magicNum, RequestCallback callback) {
        System.clearProperty("zeus.giftBagList");
        callback.onSuccess(magicNum);
    }

    private static void answer(String property, RequestCallback callback) {
        String body = System.getProperty(property);
        if (body == null) {
            callback.onFailed(404, "no answer");
        } else {
            callback.onSuccess(body);
        }
    }
}

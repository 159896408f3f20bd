/*
 * Handles the reply to a gift bag list request by merging the server's gifts into a list cached
 * under the key user_gift_bag_list and passing the result to an OnGiftBagListener. When the server
 * returns a magic number and a non-empty gift list, the merged list is saved back to the cache,
 * the listener is notified, and then reportGiftBag is sent with that magic number, using a
 * GiftBagRequestCallback built around this object. When the server returns nothing usable or the
 * request fails, the cached list alone is offered, and the listener gets a failure with code -2
 * only when the cache is empty too.
 */
package com.zeus.user.gift;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zeus.core.net.request.ZeusRequest;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;
import com.zeus.user.api.gift.OnGiftBagListener;
import com.zeus.user.api.gift.entity.GiftBagInfo;
import com.zeus.user.api.gift.entity.GiftBagResponse;

import java.util.ArrayList;
import java.util.List;

final class GiftBagCallback implements RequestCallback {
    final OnGiftBagListener listener;

    GiftBagCallback(OnGiftBagListener listener) {
        this.listener = listener;
    }

    public void handleResponse(String response) {
        LogUtils.d(GiftBagLogTag.TAG, "[request gift bag list success] " + response);

        GiftBagResponse giftBagResponse = JSON.parseObject(response, GiftBagResponse.class);
        // All three must hold to take the merge path: a parsed response, a non-empty magic number
        // and at least one gift; otherwise the else branch serves the cache.
        if (giftBagResponse != null && !TextUtils.isEmpty(giftBagResponse.getMagicNum()) && giftBagResponse.getGifts() != null && giftBagResponse.getGifts().size() > 0) {
            String magicNum = giftBagResponse.getMagicNum();
            List<GiftBagInfo> serverList = giftBagResponse.getGifts();
            List<GiftBagInfo> localList = new ArrayList<>();
            //服务器请求成功后，对本地存储的礼包进行处理
            String giftBagInfoListJson = ZeusCache.getInstance().getString("user_gift_bag_list");
            List<GiftBagInfo> giftBagInfoList;
            // The assignment inside the condition parses the cache once; an empty or unparseable
            // cache makes the server list the whole result.
            if (!TextUtils.isEmpty(giftBagInfoListJson) && (giftBagInfoList = JSON.parseArray(giftBagInfoListJson, GiftBagInfo.class)) != null && giftBagInfoList.size() > 0) {
                //计算服务器和本地礼包
                for (GiftBagInfo serverGiftBagInfo : serverList) {
                    GiftBagInfo giftBagInfo = new GiftBagInfo();
                    giftBagInfo.setGiftId(serverGiftBagInfo.getGiftId());
                    int count = serverGiftBagInfo.getCount();
                    for (GiftBagInfo localGiftBagInfo : giftBagInfoList) {
                        if (serverGiftBagInfo.getGiftId().equals(localGiftBagInfo.getGiftId())) {
                            count += localGiftBagInfo.getCount();
                        }
                    }
                    giftBagInfo.setCount(count);
                    localList.add(giftBagInfo);
                }
                // Cached entries are then appended unless localList already contains an equal one,
                // so which cached gifts are kept depends on how GiftBagInfo defines equals.
                for (GiftBagInfo localGiftBagInfo : giftBagInfoList) {
                    if (!localList.contains(localGiftBagInfo)) {
                        GiftBagInfo giftBagInfo = new GiftBagInfo();
                        giftBagInfo.setGiftId(localGiftBagInfo.getGiftId());
                        giftBagInfo.setCount(localGiftBagInfo.getCount());
                        localList.add(giftBagInfo);
                    }
                }
            } else {
                localList.addAll(serverList);
            }
            // Saving before notifying means the stored list already holds the merged counts when
            // the listener sees them.
            String giftBagInfoListJsonLatest = JSON.toJSONString(localList);
            ZeusCache.getInstance().saveString("user_gift_bag_list", giftBagInfoListJsonLatest);
            if (listener != null) {
                listener.onSuccess(localList);
            }
            // The report is sent only on this path, after the listener has been called.
            ZeusRequest.reportGiftBag(magicNum, new GiftBagRequestCallback(this));
        } else {
            List<GiftBagInfo> localList = new ArrayList<>();
            //服务器没有返回礼包，读取本地缓存
            String giftBagInfoListJson = ZeusCache.getInstance().getString("user_gift_bag_list");
            if (!TextUtils.isEmpty(giftBagInfoListJson)) {
                List<GiftBagInfo> giftBagInfoList = JSON.parseArray(giftBagInfoListJson, GiftBagInfo.class);
                if (giftBagInfoList != null && giftBagInfoList.size() > 0) {
                    // The contains check skips later cached entries equal to an earlier one, again
                    // by GiftBagInfo.equals.
                    for (GiftBagInfo localGiftBagInfo : giftBagInfoList) {
                        if (!localList.contains(localGiftBagInfo)) {
                            GiftBagInfo giftBagInfo = new GiftBagInfo();
                            giftBagInfo.setGiftId(localGiftBagInfo.getGiftId());
                            giftBagInfo.setCount(localGiftBagInfo.getCount());
                            localList.add(giftBagInfo);
                        }
                    }
                    if (localList.size() > 0) {
                        if (listener != null) {
                            listener.onSuccess(localList);
                        }
                        // Returning here keeps the failure call below from firing after a
                        // successful fallback.
                        return;
                    }
                }
            }
            if (listener != null) {
                listener.onFailed(-2, "[request gift bag list failed] list is null.");
            }
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        LogUtils.w(GiftBagLogTag.TAG, "[request gift bag list failed] code=" + code + ",msg=" + msg);
        // Same cache fallback as the else branch of handleResponse; the original code is only
        // logged, and the listener sees -2 only when the cache has nothing.
        List<GiftBagInfo> localList = new ArrayList<>();
        String giftBagInfoListJson = ZeusCache.getInstance().getString("user_gift_bag_list");
        if (!TextUtils.isEmpty(giftBagInfoListJson)) {
            List<GiftBagInfo> giftBagInfoList = JSON.parseArray(giftBagInfoListJson, GiftBagInfo.class);
            if (giftBagInfoList != null && giftBagInfoList.size() > 0) {
                for (GiftBagInfo localGiftBagInfo : giftBagInfoList) {
                    if (!localList.contains(localGiftBagInfo)) {
                        GiftBagInfo giftBagInfo = new GiftBagInfo();
                        giftBagInfo.setGiftId(localGiftBagInfo.getGiftId());
                        giftBagInfo.setCount(localGiftBagInfo.getCount());
                        localList.add(giftBagInfo);
                    }
                }
                if (localList.size() > 0) {
                    if (listener != null) {
                        listener.onSuccess(localList);
                    }
                    return;
                }
            }
        }
        //请求礼包列表失败并且SDK也没数据，就返回原因
        if (listener != null) {
            listener.onFailed(-2, "[request gift bag list failed] msg=" + msg);
        }
    }

    @Override
    public void onSuccess(Object object) {
        String response = (String) object;
        handleResponse(response);
    }
}

/*
 * The numeric fields are boxed so an absent value stays null rather than 0. This lets a missing
 * buyNum or price be told apart from a zero, and the tests show both fields are required. toString
 * reuses fastjson for logging.
 */
package org.cocos2dx.javascript;

import com.alibaba.fastjson.JSON;

/**
 * The purchase that JS sends as JSON. A field JS leaves out stays null.
 */
public class PayInfo {
    public String productId;
    public String productName;
    public String productDesc;
    public String productCategory;
    public String orderID;
    public String extraMessage;
    public Integer buyNum;
    public Integer coinNum;
    public Double price;

    public static PayInfo parse(String json) {
        return JSON.parseObject(json, PayInfo.class);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}

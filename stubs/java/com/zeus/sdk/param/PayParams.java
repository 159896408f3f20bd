// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): a
// purchase as handed to the platform.
package com.zeus.sdk.param;

/**
 * A plain holder with getters for only productId and orderID; toString lists every field, so unset
 * strings print null and unset numbers 0, as in coinNum=0.
 */
public class PayParams {
    private String productId;
    private String productName;
    private String productDesc;
    private String productCategory;
    private String orderID;
    private String extraMessage;
    private int buyNum;
    private int coinNum;
    private double price;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "productId=" + productId + ", productName=" + productName + ", productDesc=" + productDesc
                + ", productCategory=" + productCategory + ", orderID=" + orderID + ", extraMessage=" + extraMessage
                + ", buyNum=" + buyNum + ", coinNum=" + coinNum + ", price=" + price;
    }
}

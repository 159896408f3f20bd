/*
 * Bean that the gift bag JSON is read into and written from through its accessors. Equality and
 * hash use only giftId, so a list or set lookup matches entries of one gift whatever their counts.
 * A null id matches only another null id and hashes to 0.
 */
package com.zeus.user.api.gift.entity;

/**
 * One gift and how many of it the player holds. Two entries are equal when their gift ids are,
 * whatever their counts.
 */
public class GiftBagInfo {
    private String giftId;
    private int count;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftBagInfo)) {
            return false;
        }
        String otherId = ((GiftBagInfo) o).giftId;
        return giftId == null ? otherId == null : giftId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return giftId == null ? 0 : giftId.hashCode();
    }
}

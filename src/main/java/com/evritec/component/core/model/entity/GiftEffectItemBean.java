/*
 * Holds a gift code, the gift's price and a user id as plain fields.
 */
package com.evritec.component.core.model.entity;

public class GiftEffectItemBean {

    private String giftCode;
    /**
     * The price is kept as a String, so callers must parse it before doing arithmetic; it stays
     * null until set.
     */
    private String giftPrice;
    private long userId;

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

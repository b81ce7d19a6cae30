/*
 * Plain data holder for one gift record: sender and receiver details, gift and box fields, counts
 * and a price, a creation time, and a list of BoxResultItem entries. It only stores values,
 * through paired getters and setters, and passes them in and out unchanged, including nulls.
 * Nothing here ties the fields together. Any relation between them, such as between number, price
 * and total, is neither computed nor checked by this class.
 */
package com.evritec.component.core.model.entity;

import java.util.ArrayList;

public class RoomDetailGiftBean {

    private String boxCover;
    private String boxName;
    private String cover;
    /**
     * A long with no unit or epoch fixed by this class; it is stored and returned as given.
     */
    private long createTime;
    private int fromUserGender;
    private String fromUserIcon;
    /**
     * User ids are Strings here, unlike the long giftId and id, so comparing them with long ids
     * needs a conversion first.
     */
    private String fromUserId;
    private String fromUserNickname;
    private long giftId;
    private long id;
    /**
     * Stored as an int rather than a boolean; this class does not restrict it to 0 or 1.
     */
    private int isBox;
    private int isRealLove;
    private int itemType;
    private String name;
    /**
     * number, price and total are independent ints. This class does not derive total from the
     * other two, and it never checks them against each other.
     */
    private int number;
    private int price;
    private int toUserGender;
    private String toUserId;
    private String toUserNickname;
    private int total;
    private int type;
    /**
     * May be null. getOpenItems returns this same list object, so edits a caller makes change the
     * bean's contents.
     */
    private ArrayList<BoxResultItem> openItems;

    public String getBoxCover() {
        return boxCover;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFromUserGender() {
        return fromUserGender;
    }

    public String getFromUserIcon() {
        return fromUserIcon;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getId() {
        return id;
    }

    public int getIsBox() {
        return isBox;
    }

    public int getIsRealLove() {
        return isRealLove;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public ArrayList<BoxResultItem> getOpenItems() {
        return openItems;
    }

    public int getPrice() {
        return price;
    }

    public int getToUserGender() {
        return toUserGender;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setBoxCover(String boxCover) {
        this.boxCover = boxCover;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromUserGender(int fromUserGender) {
        this.fromUserGender = fromUserGender;
    }

    public void setFromUserIcon(String fromUserIcon) {
        this.fromUserIcon = fromUserIcon;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsBox(int isBox) {
        this.isBox = isBox;
    }

    public void setIsRealLove(int isRealLove) {
        this.isRealLove = isRealLove;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to that
     * list are visible here.
     */
    public void setOpenItems(ArrayList<BoxResultItem> openItems) {
        this.openItems = openItems;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setToUserGender(int toUserGender) {
        this.toUserGender = toUserGender;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.evritec.component.core.model.entity;

/**
 * Holds one room entry for a listing: owner id and names, room number, cover, heat value, topic
 * name, code and id, and a lock flag. All fields are plain getter/setter pairs with no checks.
 */
public class HomeBean {

    /**
     * A String, so any sort by heat must parse it, and a null or non-numeric value is not handled
     * here.
     */
    private String hot;//热度
    /**
     * name and userName are independent fields; setting one leaves the other unchanged.
     */
    private String name;//房主name
    private String topicName; //话题名称
    private String cover;//封面
    private String topicCode;//话题code
    private String topicId; //话题id
    /**
     * As an int, an unset value reads 0, which by the field comment means unlocked; any value
     * other than 0 or 1 is stored without a check.
     */
    private int isLock;//是否加锁 1有密码 0无密码
    /**
     * userId and roomNumber are separate longs that both read 0 when missing.
     */
    private long userId;//房主id
    private long roomNumber;//房间号
    private String userName;//房主昵称


    public String getCover() {
        return cover;
    }

    public String getHot() {
        return hot;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getName() {
        return name;
    }

    public long getRoomNumber() {
        return roomNumber;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomNumber(long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

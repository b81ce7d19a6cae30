/*
 * Holds one search result with fields for several kinds of result: user details such as gender,
 * age and nick name; room details such as room number, cover and topic; and distance and relation.
 * searchType travels with each result, but nothing here interprets it. It is a plain data class
 * with no checks.
 */
package com.evritec.component.core.model.entity;

/**
 * @Description：搜索基类
 */
public class BaseSearchBean {
    /**
     * status is a String, while most other codes here are ints.
     */
    private String status;

    private long userId;

    private int gender;

    private int age;

    private long id;

    private String icon;

    private long roomNumber;

    private String nickName;

    private String cover;

    private int searchType;

    private String topicCode;

    private String topicName;

    /**
     * unionId is a long here but a String in AllFriendBean, so converting between the two needs a
     * parse or a format.
     */
    private long unionId;

    private String name;

    /**
     * distance is kept as text, so any unit or formatting comes with the value itself.
     */
    private String distance;

    /**
     * ageSecret is an int kept beside age; getAge returns the stored age whatever ageSecret holds.
     */
    private int ageSecret;

    private int relation;

    /**
     * interactiveRoomNumber is a long like roomNumber. id and userId are also separate longs, and
     * this class never keeps them in step.
     */
    private long interactiveRoomNumber;

    public int getAge() {
        return age;
    }

    public int getAgeSecret() {
        return ageSecret;
    }

    public String getCover() {
        return cover;
    }

    public String getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public long getInteractiveRoomNumber() {
        return interactiveRoomNumber;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRelation() {
        return relation;
    }

    public long getRoomNumber() {
        return roomNumber;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getUnionId() {
        return unionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeSecret(int ageSecret) {
        this.ageSecret = ageSecret;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInteractiveRoomNumber(long interactiveRoomNumber) {
        this.interactiveRoomNumber = interactiveRoomNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRoomNumber(long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

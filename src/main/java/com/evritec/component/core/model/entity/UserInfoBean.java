/*
 * Holds one user's profile as a mutable JavaBean in which every getter returns its field and every
 * setter assigns it directly, with no checks, copying or computed values. Int fields start at 0,
 * except age, which starts at -1. The four grades are kept as raw fastjson JSONObject trees beside
 * separate icon strings. The nested Member type carries an icon, id and nick name for the guard
 * star and the top-three contribution entries.
 */
package com.evritec.component.core.model.entity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户实体
 */
public class UserInfoBean {
    /**
     * Stored apart from id; the class neither links the two nor derives one from the other.
     */
    private String accId;//accId
    private int gender;//性别
    private String icon;//头像
    private String id;//uid
    private String nickName;//昵称
    private String signature;//个性签名
    /**
     * Starts at -1, not 0, so a bean whose age was never set reads -1 while an explicit setAge(0)
     * reads 0.
     */
    private int age = -1;//年龄
    /**
     * getAge returns the stored age whatever this flag holds, so any hiding has to happen in the
     * caller.
     */
    private int ageSecret;//年龄是否保密
    private String constellation;//星座
    /**
     * Stored as given; age and constellation are separate fields and are not computed from it.
     */
    private long birthday;//生日时间戳
    private int relationShip;//关注状态
    private int isAnchor;//是否主播
    private int hasNewFan;//是否有新的粉丝
    private int followDay;//关注了用户多少天
    private int isLiving;
    private int isMe;
    private int fans;
    private int follow;
    private int twoFollow;
    private String floatCode;
    private String images;
    private String sound;
    private int soundDuration;
    private int interactive;
    private long interactiveRoomNumber;
    /**
     * Kept as a String, so it arrives already formatted and is never parsed or converted here.
     */
    private String distance;
    //财富等级
    private JSONObject wealthGrade;
    /**
     * Set separately from wealthGrade, and nothing keeps the two in step; the experience,
     * interaction and charm pairs below work the same way.
     */
    private String wealthIcon;
    //经验等级
    private JSONObject experienceGrade;
    private String experienceIcon;
    //交互等级
    private JSONObject interactionGrade;
    private String interactionIcon;
    //魅力等级
    private JSONObject charmGrade;
    private String charmIcon;
    //标签
    private List<LabelBean> labelList;
    private List<LabelBean> userLabels;
    private int isUpdateAvatar;//是否设置过头像
    private int hasRoom;//是否有房间
    private int visitor;// 0无访客  1有未读访客   2已读访客
    private int newVisitor;// 最新的访客数量
    private int unclaimedTask;//0无任务  1有未领取奖励   2无需处理
    private int updateIconToday;//今日更新头像
    /**
     * Held as a String, not a number, so arithmetic on it needs parsing first.
     */
    private String contribution; //每日贡献值
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; the class
     * does not check its length.
     */
    private ArrayList<Member> contributionTop3; //每日贡献值前3
    /**
     * A raw JSONObject, unlike the Member entries in contributionTop3; it is stored on its own and
     * not taken from that list.
     */
    private JSONObject contributionFirst; //每日贡献值第1
    private Member guardStar;
    /**
     * An independent count, not derived from guardStar or any list in this bean.
     */
    private int guardKnightNum;
    private int aroundHide;//是否将附近人隐身
    private String unionId;
    private int onLine;//是否在线
    private int showOnline;//在线离线是否显示 0 显示 1 隐藏
    private int showPlay;//是否显示玩家 0 显示 1 隐藏
/**
 * Not static, so each instance needs an enclosing UserInfoBean, as in outer.new Member(); all
 * three fields start as null.
 */
public class Member{
    /**
     * These fields belong to Member alone; the outer bean's icon, id and nickName are separate and
     * unaffected by Member's setters.
     */
    private String icon;
    private String id;
    private String nickName;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
    public String getAccId() {
        return accId;
    }

    public int getAge() {
        return age;
    }

    public int getAgeSecret() {
        return ageSecret;
    }

    public int getAroundHide() {
        return aroundHide;
    }

    public long getBirthday() {
        return birthday;
    }

    public JSONObject getCharmGrade() {
        return charmGrade;
    }

    public String getCharmIcon() {
        return charmIcon;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getContribution() {
        return contribution;
    }

    public JSONObject getContributionFirst() {
        return contributionFirst;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public ArrayList<Member> getContributionTop3() {
        return contributionTop3;
    }

    public String getDistance() {
        return distance;
    }

    public JSONObject getExperienceGrade() {
        return experienceGrade;
    }

    public String getExperienceIcon() {
        return experienceIcon;
    }

    public int getFans() {
        return fans;
    }

    public String getFloatCode() {
        return floatCode;
    }

    public int getFollow() {
        return follow;
    }

    public int getFollowDay() {
        return followDay;
    }

    public int getGender() {
        return gender;
    }

    public int getGuardKnightNum() {
        return guardKnightNum;
    }

    public Member getGuardStar() {
        return guardStar;
    }

    public int getHasNewFan() {
        return hasNewFan;
    }

    public int getHasRoom() {
        return hasRoom;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public JSONObject getInteractionGrade() {
        return interactionGrade;
    }

    public String getInteractionIcon() {
        return interactionIcon;
    }

    public int getInteractive() {
        return interactive;
    }

    public long getInteractiveRoomNumber() {
        return interactiveRoomNumber;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public int getIsMe() {
        return isMe;
    }

    public int getIsUpdateAvatar() {
        return isUpdateAvatar;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller show up in later reads.
     */
    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public int getNewVisitor() {
        return newVisitor;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnLine() {
        return onLine;
    }

    public int getRelationShip() {
        return relationShip;
    }

    public int getShowOnline() {
        return showOnline;
    }

    public int getShowPlay() {
        return showPlay;
    }

    public String getSignature() {
        return signature;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public int getTwoFollow() {
        return twoFollow;
    }

    public int getUnclaimedTask() {
        return unclaimedTask;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getUpdateIconToday() {
        return updateIconToday;
    }

    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public int getVisitor() {
        return visitor;
    }

    public JSONObject getWealthGrade() {
        return wealthGrade;
    }

    public String getWealthIcon() {
        return wealthIcon;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * Stores any int unchecked, including negatives; only the -1 starting value is set by the
     * class itself.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeSecret(int ageSecret) {
        this.ageSecret = ageSecret;
    }

    public void setAroundHide(int aroundHide) {
        this.aroundHide = aroundHide;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCharmGrade(JSONObject charmGrade) {
        this.charmGrade = charmGrade;
    }

    public void setCharmIcon(String charmIcon) {
        this.charmIcon = charmIcon;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setContributionFirst(JSONObject contributionFirst) {
        this.contributionFirst = contributionFirst;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getContributionTop3.
     */
    public void setContributionTop3(ArrayList<Member> contributionTop3) {
        this.contributionTop3 = contributionTop3;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExperienceGrade(JSONObject experienceGrade) {
        this.experienceGrade = experienceGrade;
    }

    public void setExperienceIcon(String experienceIcon) {
        this.experienceIcon = experienceIcon;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFloatCode(String floatCode) {
        this.floatCode = floatCode;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFollowDay(int followDay) {
        this.followDay = followDay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuardKnightNum(int guardKnightNum) {
        this.guardKnightNum = guardKnightNum;
    }

    /**
     * Stores the Member reference as given; later edits to that Member are visible through
     * getGuardStar.
     */
    public void setGuardStar(Member guardStar) {
        this.guardStar = guardStar;
    }

    public void setHasNewFan(int hasNewFan) {
        this.hasNewFan = hasNewFan;
    }

    public void setHasRoom(int hasRoom) {
        this.hasRoom = hasRoom;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setInteractionGrade(JSONObject interactionGrade) {
        this.interactionGrade = interactionGrade;
    }

    public void setInteractionIcon(String interactionIcon) {
        this.interactionIcon = interactionIcon;
    }

    public void setInteractive(int interactive) {
        this.interactive = interactive;
    }

    /**
     * Takes a long here, while WalletDetailBean keeps its roomNumber as an int.
     */
    public void setInteractiveRoomNumber(long interactiveRoomNumber) {
        this.interactiveRoomNumber = interactiveRoomNumber;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public void setIsUpdateAvatar(int isUpdateAvatar) {
        this.isUpdateAvatar = isUpdateAvatar;
    }

    /**
     * Keeps the given reference, so the bean and the caller share one list.
     */
    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    public void setNewVisitor(int newVisitor) {
        this.newVisitor = newVisitor;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * onLine and showOnline are independent: setting showOnline to 1 does not change what
     * getOnLine returns.
     */
    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setRelationShip(int relationShip) {
        this.relationShip = relationShip;
    }

    public void setShowOnline(int showOnline) {
        this.showOnline = showOnline;
    }

    public void setShowPlay(int showPlay) {
        this.showPlay = showPlay;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public void setTwoFollow(int twoFollow) {
        this.twoFollow = twoFollow;
    }

    public void setUnclaimedTask(int unclaimedTask) {
        this.unclaimedTask = unclaimedTask;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdateIconToday(int updateIconToday) {
        this.updateIconToday = updateIconToday;
    }

    /**
     * Like setLabelList, keeps the reference as given; passing null leaves getUserLabels returning
     * null.
     */
    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    /**
     * Stores the JSONObject reference, so entries put into it after this call are seen by
     * getWealthGrade.
     */
    public void setWealthGrade(JSONObject wealthGrade) {
        this.wealthGrade = wealthGrade;
    }

    public void setWealthIcon(String wealthIcon) {
        this.wealthIcon = wealthIcon;
    }
}

/*
 * Carries a user's profile, token, membership and store data, filled from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. The token field takes
 * the JSON key accesstoken, or token as an alternate when reading. The Parcel constructor and
 * writeToParcel walk all thirty instance fields in one fixed order, so an added field must sit at
 * the same position in both. The nullable uId and the two Boolean fields carry a leading marker
 * byte, while primitive booleans take one byte each and primitive numbers are written raw.
 */
package com.evritec.component.core.model.entity.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    public static String MEMBERS = "1";//会员
    public static String NONMEMBER = "0";//非会员
    public static String OWEMEMBER = "2";//欠费会员
    /**
     * AutoPay is a String like the autoPay field, so it can be compared with getAutoPay through
     * equals.
     */
    public static String AutoPay = "0";

    /**
     * Gson reads the JSON key id into uId; a missing key leaves it null, which writeToParcel
     * encodes as a single 0 byte.
     */
    @SerializedName(value = "id")
    private Long uId;

    // token
    @SerializedName(alternate = "token", value = "accesstoken")
    private String token;
    // 真实用户名
    @SerializedName("realeName")
    private String userName;
    // 头像
    @SerializedName("avatar")
    private String avatar;
    // 手机号码
    @SerializedName("phone")
    private String phone;
    // 是否绑定微信
    @SerializedName("bindingWx")
    private Boolean bindingWx = false;
    /**
     * Unlike the fields above, bindingCms has no SerializedName annotation. Like bindingWx it is a
     * Boolean that starts false but can hold null.
     */
    private Boolean bindingCms = false;
    // 会员自动续费
    private String autoPay;

    //所在城市
    private String city;
    // 创建时间
    private String createdTime;
    //所在国家
    private String country;
    // 累计消费
    private double cumulativeTotal = 0;
    // 有效期
    private String endTime;
    // 性别
    private String gender;
    // 邀请人数
    private int inviteNum = 0;
    //是否已认证
    private String isAuthentication;
    //是否为会员
    private boolean isMember = false;
    //是否绑定手机号
    private String isPhoneComfirmed;
    // 昵称
    private String nickName;
    //是否有支付密钥
    private boolean payPassword = false;
    //所在省份
    private String province;
    //详细地址
    private String area;
    //紧急联系人电话
    private String relationPhone;
    //收益
    private long reward = 0;
    // 用户状态
    private String status;
    /**
     * storeShopId is a primitive long defaulting to 0, so it cannot be null and is parcelled
     * without a marker byte.
     */
    private long storeShopId = 0;
    private String storeName;
    private String storeLogo;
    /**
     * Gson fills number from the JSON key useTotal, not from a key named number.
     */
    @SerializedName("useTotal")
    private double number = 0;
    private boolean isActive = false;


    /**
     * Rebuilds a User by reading values back in exactly the order writeToParcel wrote them; any
     * mismatch in type or position corrupts every field after it.
     */
    public User(Parcel parcel) {
        if (parcel.readByte() == 0) {
            uId = null;
        } else {
            uId = parcel.readLong();
        }

        token = parcel.readString();
        userName = parcel.readString();
        avatar = parcel.readString();
        phone = parcel.readString();

        // Boolean fields use three states: byte 0 gives null, 1 gives true, and any other byte
        // gives false; a stored false is written as 2 and read back as 2 == 1, which is false.
        byte tmpBindingWx = parcel.readByte();
        bindingWx = tmpBindingWx == 0 ? null : tmpBindingWx == 1;

        byte tmpBindingCms = parcel.readByte();
        bindingCms = tmpBindingCms == 0 ? null : tmpBindingCms == 1;
        autoPay = parcel.readString();
        city = parcel.readString();
        createdTime = parcel.readString();
        country = parcel.readString();
        cumulativeTotal = parcel.readDouble();
        endTime = parcel.readString();
        gender = parcel.readString();
        inviteNum = parcel.readInt();
        isAuthentication = parcel.readString();
        // Primitive booleans have no null state, so any nonzero byte reads as true.
        isMember = parcel.readByte() != 0;
        isPhoneComfirmed = parcel.readString();
        nickName = parcel.readString();
        payPassword = parcel.readByte() != 0;
        province = parcel.readString();
        area = parcel.readString();
        relationPhone = parcel.readString();
        // reward and storeShopId are read as raw longs with no marker byte, matching the plain
        // writeLong calls.
        reward = parcel.readLong();
        status = parcel.readString();
        storeShopId = parcel.readLong();
        storeName = parcel.readString();
        storeLogo = parcel.readString();
        number = parcel.readDouble();
        isActive = parcel.readByte() != 0;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format that the Parcel constructor depends on; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (uId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(uId);
        }

        dest.writeString(token);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(phone);
        // The nested ternary maps null to 0, true to 1 and false to 2, so the reader can tell an
        // unset Boolean from false.
        dest.writeByte((byte) (bindingWx == null ? 0 : bindingWx ? 1 : 2));
        dest.writeByte((byte) (bindingCms == null ? 0 : bindingCms ? 1 : 2));
        dest.writeString(autoPay);
        dest.writeString(city);
        dest.writeString(createdTime);
        dest.writeString(country);
        dest.writeDouble(cumulativeTotal);
        dest.writeString(endTime);
        dest.writeString(gender);
        dest.writeInt(inviteNum);
        dest.writeString(isAuthentication);
        // Written as 1 or 0, which the reader turns back with != 0.
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeString(isPhoneComfirmed);
        dest.writeString(nickName);
        dest.writeByte((byte) (payPassword ? 1 : 0));
        dest.writeString(province);
        dest.writeString(area);
        dest.writeString(relationPhone);
        dest.writeLong(reward);
        dest.writeString(status);
        dest.writeLong(storeShopId);
        dest.writeString(storeName);
        dest.writeString(storeLogo);
        dest.writeDouble(number);
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    /**
     * The platform looks up this static field to rebuild Users from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getArea() {
        return this.area;
    }

    public String getAutoPay() {
        return autoPay;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Boolean getBindingCms() {
        return this.bindingCms;
    }

    /**
     * Returns a Boolean that can be null after setBindingWx(null) or after parcelling a null, so
     * unboxing it directly can throw.
     */
    public Boolean getBindingWx() {
        return this.bindingWx;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public double getCumulativeTotal() {
        return cumulativeTotal;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getGender() {
        return this.gender;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public String getIsAuthentication() {
        return this.isAuthentication;
    }

    public boolean getIsMember() {
        return this.isMember;
    }

    public String getIsPhoneComfirmed() {
        return this.isPhoneComfirmed;
    }

    public String getNickName() {
        return this.nickName;
    }

    public double getNumber() {
        return this.number;
    }

    public boolean getPayPassword() {
        return this.payPassword;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRelationPhone() {
        return this.relationPhone;
    }

    public long getReward() {
        return this.reward;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStoreLogo() {
        return this.storeLogo;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public long getStoreShopId() {
        return this.storeShopId;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Null when no id was set, parsed or parcelled.
     */
    public Long getUId() {
        return this.uId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindingCms(Boolean bindingCms) {
        this.bindingCms = bindingCms;
    }

    public void setBindingWx(Boolean bindingWx) {
        this.bindingWx = bindingWx;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCumulativeTotal(double cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setIsPhoneComfirmed(String isPhoneComfirmed) {
        this.isPhoneComfirmed = isPhoneComfirmed;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public void setPayPassword(boolean payPassword) {
        this.payPassword = payPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRelationPhone(String relationPhone) {
        this.relationPhone = relationPhone;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreShopId(long storeShopId) {
        this.storeShopId = storeShopId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUId(Long uId) {
        this.uId = uId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Sets every field directly, so null Boolean and String arguments are kept; passing null for
     * bindingWx replaces the false default and survives parcelling as marker byte 0.
     */
    public User(Long uId, String token, String userName, String avatar,
                String phone, Boolean bindingWx, Boolean bindingCms, String autoPay, String city,
                String createdTime, String country, double cumulativeTotal, String endTime,
                String gender, int inviteNum, String isAuthentication, boolean isMember,
                String isPhoneComfirmed, String nickName, boolean payPassword, String province,
                String area, String relationPhone, long reward, String status, long storeShopId,
                String storeName, String storeLogo, double number, boolean isActive) {
        this.uId = uId;
        this.token = token;
        this.userName = userName;
        this.avatar = avatar;
        this.phone = phone;
        this.bindingWx = bindingWx;
        this.bindingCms = bindingCms;
        this.autoPay = autoPay;
        this.city = city;
        this.createdTime = createdTime;
        this.country = country;
        this.cumulativeTotal = cumulativeTotal;
        this.endTime = endTime;
        this.gender = gender;
        this.inviteNum = inviteNum;
        this.isAuthentication = isAuthentication;
        this.isMember = isMember;
        this.isPhoneComfirmed = isPhoneComfirmed;
        this.nickName = nickName;
        this.payPassword = payPassword;
        this.province = province;
        this.area = area;
        this.relationPhone = relationPhone;
        this.reward = reward;
        this.status = status;
        this.storeShopId = storeShopId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.number = number;
        this.isActive = isActive;
    }

    /**
     * Keeps the field defaults: bindingWx and bindingCms false, numeric fields 0, booleans false,
     * and uId and the strings null.
     */
    public User() {
    }


}

/*
 * Holds the data of a custom IM message with type code 16000: an account, a name, an int level and
 * an icon string. packData and parseData share the four camelCase keys, so renaming a key on only
 * one side breaks the round trip.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description：欢迎语附件
 */
public class WelcomeAttachment extends CustomAttachment {

    public String account;
    public int guardLevel;
    public String name;
    public String guardGradeIcon;

    public WelcomeAttachment() {
        super(16000);
    }

    public String getGuardGradeIcon() {
        return guardGradeIcon;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGuardGradeIcon(String guardGradeIcon) {
        this.guardGradeIcon = guardGradeIcon;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }


    public String getName() {
        return name;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // guardLevel is always written, as 0 when unset, while the string fields may be null.
        jsonObject.put("account", account);
        jsonObject.put("guardLevel", guardLevel);
        jsonObject.put("name", name);
        jsonObject.put("guardGradeIcon", guardGradeIcon);
        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        this.account=data.getString("account");
        // getIntValue returns 0 for an absent or null guardLevel, which matches the primitive
        // field; the string keys stay null when absent.
        this.guardLevel=data.getIntValue("guardLevel");
        this.name=data.getString("name");
        this.guardGradeIcon=data.getString("guardGradeIcon");
    }
}

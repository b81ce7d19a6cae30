/*
 * Holds the data of the custom IM message with type code 104, the code CustomAttachParser maps to
 * this class. packData and parseData use the same two camelCase keys, accId and onMikeType.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description：控麦附件
 */
public class UpMikeAttachment extends CustomAttachment {
    public String accId;//要上台的人的account
    public String onMikeType;

    public UpMikeAttachment() {
        super(104);
    }

    public String getAccId() {
        return accId;
    }

    public String getOnMikeType() {
        return onMikeType;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accId",accId);
        data.put("onMikeType",onMikeType);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Absent keys leave both fields null.
        this.accId=data.getString("accId");
        this.onMikeType=data.getString("onMikeType");
    }
}

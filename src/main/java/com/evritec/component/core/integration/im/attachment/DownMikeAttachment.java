/*
 * Attachment of type 106 carrying an account id and an integer downMikeType, round-tripped under
 * the keys accId and downMikeType.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户下麦
 */

public class DownMikeAttachment extends CustomAttachment {
    public int downMikeType;
    public String accId;

    public DownMikeAttachment() {
        super(106);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accId", accId);
        data.put("downMikeType", downMikeType);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.accId = data.getString("accId");
        // A missing downMikeType reads as 0, so an absent key and an explicit 0 look the same.
        this.downMikeType = data.getIntValue("downMikeType");
    }

    public String getAccId() {
        return accId;
    }

    public int getDownMikeType() {
        return downMikeType;
    }
}

/*
 * Attachment of type 10006 holding a message, a highlighted part and a type string, each
 * round-tripped under a key named like its field.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息附件
 */

public class SystemMsgAttachment extends CustomAttachment {

    public String msg;

    public String highlightContent;

    /**
     * A string stored in the JSON, separate from the base class's integer LocalType.
     */
    public String type;

    public SystemMsgAttachment() {
        super(10006);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("highlightContent", highlightContent);
        data.put("type", type);

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.msg = data.getString("msg");
        this.highlightContent = data.getString("highlightContent");
        this.type = data.getString("type");
    }

    /**
     * Returns the msg field under a longer getter name.
     */
    public String getMessage() {
        return msg;
    }
}

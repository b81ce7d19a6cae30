/*
 * Base class for custom message attachments: each subclass fixes an integer type in its
 * constructor and maps its fields to and from a JSON object. toJson hands the type and packData's
 * object to CustomAttachParser.wrapAttachmentJson, and fromJson passes incoming data to parseData.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.evritec.component.core.integration.im.parser.CustomAttachParser;

public abstract class CustomAttachment implements MsgAttachment {
    /**
     * Set by each subclass constructor, for example 108 in BoxAttachment.
     */
    public int LocalType;

    public CustomAttachment(int type) {
        this.LocalType = type;
    }

    @Override
    public String toJson(boolean b) {
        // The boolean argument is ignored; the output depends only on LocalType and packData.
        return CustomAttachParser.wrapAttachmentJson(LocalType, packData());
    }

    /**
     * 解析附件
     *
     * @param data  附件数据
     */
    public abstract void parseData(JSONObject data);

    /**
     * 封装附件
     *
     * @return 附件的json对象
     */
    public abstract JSONObject packData();

    /**
     * 解析
     *
     * @param data  附件数据
     */
    public void fromJson(JSONObject data) {
        // Null data leaves every field at its current value.
        if (data != null) {
            parseData(data);
        }
    }

    public int getLocalType() {
        return LocalType;
    }
}

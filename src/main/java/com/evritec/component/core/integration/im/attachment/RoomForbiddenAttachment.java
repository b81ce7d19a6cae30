/*
 * Attachment of type 111 with no fields: packData returns null and parseData reads nothing, so the
 * type code is its whole content.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 封禁
 */

public class RoomForbiddenAttachment extends CustomAttachment {

    public RoomForbiddenAttachment() {
        super(111);
    }

    @Override
    public JSONObject packData() {
        return null;
    }

    @Override
    public void parseData(JSONObject data) {

    }
}

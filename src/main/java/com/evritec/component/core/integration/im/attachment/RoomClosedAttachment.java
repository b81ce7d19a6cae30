/*
 * Attachment of type 103 with no payload: packData returns null and parseData ignores its input,
 * so only the type code carries meaning.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class RoomClosedAttachment extends CustomAttachment {

    public RoomClosedAttachment() {
        super(103);
    }

    @Override
    public JSONObject packData() {
        return null;
    }

    @Override
    public void parseData(JSONObject data) {

    }
}

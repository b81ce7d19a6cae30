/*
 * Attachment of type 10012 with a message, sender name, room name and integer role, packed and
 * parsed under the keys msg, fromName, roomName and role. Its layout matches ManagerSetAttachment;
 * only the type code differs.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class ManagerCancelAttachment extends CustomAttachment {
    public String message;
    public String fromName;
    public String roomName;
    public int role;

    public ManagerCancelAttachment() {
        super(10012);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // The message field is stored under the key msg.
        data.put("msg", message);
        data.put("fromName", fromName);
        data.put("roomName", roomName);
        data.put("role", role);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.message = data.getString("msg");
        this.fromName = data.getString("fromName");
        this.roomName = data.getString("roomName");
        // A missing role reads as 0; missing strings read as null.
        this.role = data.getIntValue("role");
    }

    public String getFromName() {
        return fromName;
    }

    public String getMessage() {
        return message;
    }

    public int getRole() {
        return role;
    }

    public String getRoomName() {
        return roomName;
    }
}

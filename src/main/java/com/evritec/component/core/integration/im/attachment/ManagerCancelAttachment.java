package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Type code 10012. Its fields and keys match ManagerSetAttachment (10007), so the code alone tells
 * cancel from set.
 */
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
        // message travels under the key msg.
        data.put("msg", message);
        data.put("fromName", fromName);
        data.put("roomName", roomName);
        data.put("role", role);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.message = data.N("msg");
        this.fromName = data.N("fromName");
        this.roomName = data.N("roomName");
        this.role = data.G("role");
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

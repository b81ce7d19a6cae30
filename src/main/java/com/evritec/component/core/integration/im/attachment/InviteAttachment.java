/*
 * Attachment of type 202 holding a room's name, masterIcon, number and a message text,
 * round-tripped as JSON.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class InviteAttachment extends CustomAttachment {

    public String roomName;
    public String masterIcon;
    public String message;
    public long roomNumber;

    public InviteAttachment() {
        super(202);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("roomName", roomName);
        data.put("masterIcon", masterIcon);
        // The message field is stored under the short key msg, and parseData reads msg back.
        data.put("msg", message);
        data.put("roomNumber", roomNumber);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.roomName = data.getString("roomName");
        this.masterIcon = data.getString("masterIcon");
        this.message = data.getString("msg");
        // roomNumber is a long read with getLongValue, so a missing key gives 0.
        this.roomNumber = data.getLongValue("roomNumber");
    }

    public String getMasterIcon() {
        return masterIcon;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getRoomNumber() {
        return roomNumber;
    }
}

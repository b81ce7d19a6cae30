/*
 * Turns the JSON text of a custom IM message into a typed attachment for the NIM SDK, and wraps
 * outgoing data in the same envelope. The envelope is an object with an integer type and an
 * optional data object; wrapAttachmentJson builds it and parse reads it back. parse picks the
 * attachment class from the type code, then hands the data object to that attachment's fromJson.
 * The attachment classes shown here pass the same code to their base constructor.
 */
package com.evritec.component.core.integration.im.parser;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.evritec.component.core.integration.im.attachment.BoxAttachment;
import com.evritec.component.core.integration.im.attachment.BreakBoxAttachment;
import com.evritec.component.core.integration.im.attachment.BreakEggAttachment;
import com.evritec.component.core.integration.im.attachment.CustomAttachment;
import com.evritec.component.core.integration.im.attachment.DownMikeAttachment;
import com.evritec.component.core.integration.im.attachment.GiftSendAttachment;
import com.evritec.component.core.integration.im.attachment.InviteAttachment;
import com.evritec.component.core.integration.im.attachment.ManagerCancelAttachment;
import com.evritec.component.core.integration.im.attachment.ManagerSetAttachment;
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment;
import com.evritec.component.core.integration.im.attachment.RoomClosedAttachment;
import com.evritec.component.core.integration.im.attachment.RoomForbiddenAttachment;
import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment;
import com.evritec.component.core.integration.im.attachment.RoomGiftMsgAttachment;
import com.evritec.component.core.integration.im.attachment.SystemMsgAttachment;
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment;
import com.evritec.component.core.integration.im.attachment.UpMikeAttachment;

import com.alibaba.fastjson.JSON;

/**
 * @Description：IM消息自定义解析
 */
public class CustomAttachParser implements MsgAttachmentParser {


    /**
     * Builds the envelope string from a type code and a payload. When data is null the data key is
     * left out, which parse then reads as a null data object. For example, type 104 with an object
     * holding accId gives an envelope whose type is 104 and whose data holds that accId.
     */
    public static String wrapAttachmentJson(int type, JSONObject data) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        JSONObject jsonObject = JSON.parseObject(json);
        // type must be present: getInteger returns null for a missing key, and unboxing that into
        // int throws NullPointerException. A json string that does not parse to an object also
        // fails before any attachment is made.
        int type = jsonObject.getInteger("type");
        // data is null when the envelope has no data key, and it is passed on to fromJson
        // unchanged.
        JSONObject data = jsonObject.getJSONObject("data");

        CustomAttachment attachment = null;
        // The codes are not in numeric order: 111, 201, 202 and the 100xx codes are interleaved
        // with the others. Check the whole switch before adding a case, because a duplicate label
        // will not compile.
        switch (type) {
            case 101:
                attachment = new NormalExpressionAttachment();//普通表情
                break;
            case 102:
                attachment = new ThreadExpressionAttachment();//线程表情
                break;
            case 103:
                attachment = new RoomClosedAttachment();//直播间关闭
                break;
            case 104:
                attachment = new UpMikeAttachment();//连麦
                break;
            case 105:
                attachment = new RoomGiftAttachment();//直播间赠送礼物
                break;
            case 106:
                attachment = new DownMikeAttachment();//下麦
                break;
            case 107:
                attachment = new RoomGiftMsgAttachment();//直播间连送礼物
                break;
            case 108:
                attachment = new BoxAttachment();//直播间开宝箱
                break;
            case 109:
                attachment = new BreakEggAttachment();//直播间砸蛋
                break;
            case 110:
                attachment = new BreakBoxAttachment();//直播间开宝箱（公告）
                break;
            case 202:
                attachment = new InviteAttachment();//邀请
                break;
            case 10007:
                attachment = new ManagerSetAttachment();//设置为管理员
                break;
            case 111:
                attachment = new RoomForbiddenAttachment();//禁言
                break;
            case 10012:
                attachment = new ManagerCancelAttachment();//取消管理员
                break;
            case 10006:
                attachment = new SystemMsgAttachment();//系统通知
                break;
            case 201:
                attachment = new GiftSendAttachment();//赠送礼物
                break;
            // Unknown codes leave attachment null, so parse returns null instead of throwing.
            default:
                break;
        }
        if (attachment != null){
            attachment.fromJson(data);
        }
        return attachment;
    }
}

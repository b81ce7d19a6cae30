/*
 * Attachment of type 101 for an expression, storing its name and the local names of its still
 * image and gif. The fields are camelCase but the JSON keys are snake_case (local_src_name,
 * local_gif_src_name), so any code reading this JSON must use those keys.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 普通表情附件
 */

public class NormalExpressionAttachment extends CustomAttachment {
    public String name;// 表情名称
    public String localSrcName;// 本地表情图片名称
    public String localGifSrcName;// 本地表情gif名称

    public NormalExpressionAttachment() {
        super(101);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("local_src_name", localSrcName);
        data.put("local_gif_src_name", localGifSrcName);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing keys read as null, so a partial payload sets those names to null instead of
        // keeping earlier values.
        this.name = data.getString("name");
        this.localSrcName = data.getString("local_src_name");
        this.localGifSrcName = data.getString("local_gif_src_name");
    }

    public String getLocalGifSrcName() {
        return localGifSrcName;
    }

    public void setLocalGifSrcName(String localGifSrcName) {
        this.localGifSrcName = localGifSrcName;
    }

    public void setLocalSrcName(String localSrcName) {
        this.localSrcName = localSrcName;
    }

    public void setName(String name) {
        this.name = name;
    }
}

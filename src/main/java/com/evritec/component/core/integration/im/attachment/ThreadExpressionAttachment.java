/*
 * Carries the data of a custom IM message whose type code is 102, the code CustomAttachParser maps
 * to this class. packData writes the four fields into a JSON object under snake_case keys, and
 * parseData reads those same keys back, so both key lists must change together.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description：线程表情附件
 */
public class ThreadExpressionAttachment extends CustomAttachment {
    public String name;
    /**
     * 表情名字
     */
    public String localSrcName;

    /**
     * 表情名字
     */
    public String localGifSrcName;

    public Integer random;

    /**
     * Passes 102 to the base class; this must match case 102 in CustomAttachParser.parse, or
     * received messages of this kind will not become this class.
     */
    public ThreadExpressionAttachment() {
        super(102);
    }

    public String getLocalGifSrcName() {
        return localGifSrcName;
    }

    public String getLocalSrcName() {
        return localSrcName;
    }

    public Integer getRandom() {
        return random;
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

    public void setRandom(Integer random) {
        this.random = random;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name",name);
        data.put("local_src_name",localSrcName);
        data.put("local_gif_src_name",localGifSrcName);
        data.put("random",random);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.name=data.getString("name");
        this.localSrcName=data.getString("local_src_name");
        this.localGifSrcName=data.getString("local_gif_src_name");
        // getInteger yields null when the key is absent, so random stays null rather than becoming
        // 0.
        this.random=data.getInteger("random");
    }
}

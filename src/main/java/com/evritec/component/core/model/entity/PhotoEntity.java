/*
 * Grid cell for a multi-type list adapter, where the cell's type also serves as its item view
 * type.
 */
package com.evritec.component.core.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 照片格：type 0 为照片，1 为添加按钮
 */
public class PhotoEntity implements MultiItemEntity {

    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        // Returns the same field as getType, so setType also changes which layout the adapter
        // picks for this cell.
        return type;
    }
}

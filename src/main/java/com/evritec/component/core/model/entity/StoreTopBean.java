/*
 * Plain bean for one store section tab: a name, two icon strings, an int item type and a string
 * id.
 */
package com.evritec.component.core.model.entity;

/**
 * 商城分区
 */
public class StoreTopBean {

    private String name;
    private String icon;
    /**
     * A second icon kept beside icon; nothing here chooses between the two.
     */
    private String tapIcon;
    /**
     * An int kept as given. Unlike PhotoEntity, this class does not implement MultiItemEntity, so
     * the field is plain data here.
     */
    private int itemType;
    /**
     * A string id, unlike the long ids of the other store beans.
     */
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTapIcon() {
        return tapIcon;
    }

    public void setTapIcon(String tapIcon) {
        this.tapIcon = tapIcon;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

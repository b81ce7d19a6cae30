/*
 * Holder of a list of PrivilegeBean. The list stays null until set.
 */
package com.evritec.component.core.model.entity;

import java.util.List;

/**
 * 主播信息
 */
public class AnchorItem {

    private List<PrivilegeBean> privilege;

    public List<PrivilegeBean> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<PrivilegeBean> privilege) {
        this.privilege = privilege;
    }
}

/*
 * Pairs an Android permission name with the rationale text that PermissionHelper shows in its
 * settings dialog; both fields are public and may be set after construction.
 */
package com.taltatra.wodong.permission;

/**
 *
 * 封装权限描述
 *
 *
 */

public class PermissionItem {

    public String permission;

    public String rationale;

    public PermissionItem() {
    }
    public PermissionItem(String permission,String rationale){
        this.permission = permission;
        this.rationale = rationale;
    }

}

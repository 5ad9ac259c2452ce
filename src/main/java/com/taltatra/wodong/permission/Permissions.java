/*
 * Shared PermissionItem constants for reading phone state and writing external storage, each
 * carrying the rationale shown when the user is sent to settings after a denial.
 */
package com.taltatra.wodong.permission;

/**
 *
 * 权限描述定义
 *
 *
 */

public class Permissions {

    public static PermissionItem phoneStatePermission =
        new PermissionItem("android.permission.READ_PHONE_STATE", "使用电话权限确定本机设备ID，以保证账号登录的安全性。");

    public static PermissionItem storagePermission =
        new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "使用存储空间权限，以读取保存应用相关信息。");

}

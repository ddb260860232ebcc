package cn.i4.mobile.commonsdk.app.original.utils.permission

/**
 * 权限
 */
data class PermissionResult(
    var permissionName: String,
    var state: Int
)

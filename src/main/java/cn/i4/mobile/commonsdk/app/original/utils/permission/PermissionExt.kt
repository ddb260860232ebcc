/*
 * Helpers that ask, from an Activity, for fixed groups of Android runtime permissions.
 * getPermission() sets the dialog options and clears any dismiss listener. Each requestX function
 * then passes its permission array to addPermissionRequests, which subscribes to PermissionI4's
 * request and forwards the Boolean it emits. Each requestX logs that Boolean and runs its callback
 * only when it is true, so a denial reaches the caller only as a missing call. The Any receiver of
 * these extensions is never used, so they can be called from any object.
 */
package cn.i4.mobile.commonsdk.app.original.utils.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import com.blankj.utilcode.util.LogUtils

/**
 * 统一设置权限弹框
 */
fun getPermission(): PermissionI4 {
    val permission = PermissionI4.get()
    // Clears any dismiss listener left by an earlier request, such as the one
    // requestWifiMigrationReceive sets, so it does not fire for a later dialog.
    permission.setOnDismissListener(null)
    permission.setDialogShow(true)
    permission.setPriorityState(PermissionI4.PriorityState.FREE_BACK)
    return permission
}

/**
 * 请求权限
 * @param mContext Activity
 * @param permission 请求权限
 * @param result 权限返回结果
 * @receiver PermissionI4
 */
fun PermissionI4.addPermissionRequests(mContext: Activity, permission: Array<String>, result: (result: Boolean) -> Unit = {}) {
    // The request is made on the object PermissionI4.get() returns, not on the receiver; the
    // spread operator passes the array as varargs.
    PermissionI4.get().request(
        mContext,
        *permission
    ).subscribe {
        // Forwards each emitted Boolean unchanged; the default result lambda ignores it.
        result(it)
    }
}

/**
 * 读写
 */
fun Any.requestStorage(mContext: Activity, result: () -> Unit = {}) {
    val permission = getPermission()
    permission.addPermissionRequests(
        mContext,
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        // A false result is only logged and the caller's callback is skipped; the same pattern
        // repeats in each request function below.
        if (it) {
            result()
        }
    }
}

/**
 * 定位
 */
fun Any.requestLocation(mContext: Activity, result: () -> Unit = {}) {
    val permission = getPermission()
    permission.addPermissionRequests(
        mContext,
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        if (it) {
            result()
        }
    }
}

/**
 * 相机
 */
fun Any.requestCamera(mContext: Activity, result: () -> Unit = {}) {
    val permission = getPermission()
    permission.addPermissionRequests(
        mContext,
        arrayOf(
            Manifest.permission.CAMERA
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        if (it) {
            result()
        }
    }
}

/**
 * 发送端权限
 */
fun Any.requestWifiMigrationSend(mContext: Activity, result: () -> Unit = {}) {
    val permission = getPermission()
    permission.addPermissionRequests(
        mContext,
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        if (it) {
            result()
        }
    }
}

/**
 * 接收端所有权限
 */
fun Any.requestWifiMigrationReceive(mContext: Activity, result: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    val permission = getPermission()
    // Must come after getPermission(), which resets the listener to null; set earlier, it would be
    // wiped before the request starts.
    permission.setOnDismissListener(DialogInterface.OnDismissListener {
        onDismiss()
    })
    permission.addPermissionRequests(
        mContext,
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        if (it) {
            result()
        }
    }
}

/*
 * Builds the JSON strings sent over USB. Each has a cmd field naming the message type and a msg
 * field carrying its payload, and device info also adds Build.ID as deviceId.
 */
@file:JvmName("UsbMessageKt")

package cn.i4.mobile.screencast.usb

import android.os.Build
import cn.i4.mobile.commonsdk.app.ext.addJsonObject
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils

/**
 * 构建json
 */
fun buildDeviceInfo() =
    addJsonObject(
        "cmd" to "device_info",
        "msg" to DevicesUtils.getDeviceUserName(),
        "deviceId" to Build.ID
    ).toString()

fun buildSpeedInfo(speed : String) =
    addJsonObject(
        "cmd" to "video_info",
        "msg" to speed
    ).toString()

/**
 * The mark number is placed at the front of the fixed close text.
 */
fun buildCloseInfo(mark : Int) =
    addJsonObject(
        "cmd" to "close",
        "msg" to "$mark 投屏服务已结束"
    ).toString()

fun buildScreenRotateInfo(rotate : Int) =
    addJsonObject(
        "cmd" to "screen_rotate",
        "msg" to rotate
    ).toString()

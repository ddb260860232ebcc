/*
 * Holds constant string keys for a developer-build flag, the first app start and notification
 * settings.
 */
package cn.i4.mobile.commonsdk.app.utils

object HawkCommon {
    /**
     * 是否是开发者版
     */
    const val isDevelopBuild = "isDevelopBuild"

    /**
     * 是否第一次启动
     */
    const val firstStartApp = "FirstStartApp"

    /**
     * 通知栏设置
     */
    const val notificationSettings = "notificationSettings"
}

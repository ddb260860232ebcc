/*
 * Exposes the shared socket manager as a top-level property for callers.
 */
@file:JvmName("ServiceSocketManageKt")

package cn.i4.mobile.commonsdk.app.utils.record

val socketManage = ServiceSocketManage.INSTANCE

/*
 * Holds one shared UsbAccessoryReceiver, created under a lock on first access.
 */
@file:JvmName("UsbAccessoryReceiverKt")

package cn.i4.mobile.screencast.usb

import kotlin.LazyThreadSafetyMode

val usbAccessoryReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ UsbAccessoryReceiver() }

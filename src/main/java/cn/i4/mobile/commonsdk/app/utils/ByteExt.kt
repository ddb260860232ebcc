package cn.i4.mobile.commonsdk.app.utils

/**
 * This array with head placed in front of it.
 */
fun ByteArray.spliceByte(head: ByteArray): ByteArray = head + this

/**
 * The value's 4 bytes, high byte first.
 */
fun Int.toHighByteArray(): ByteArray =
    byteArrayOf((this ushr 24).toByte(), (this ushr 16).toByte(), (this ushr 8).toByte(), this.toByte())

/**
 * The value's 8 bytes, high byte first.
 */
fun Long.toHighByteArray(): ByteArray = ByteArray(8) { (this ushr (56 - 8 * it)).toByte() }

package cn.i4.mobile.screencast.wireless.mdns

/**
 * 投屏参数: the picture size, bit rate and frame rate the PC asks for, and whether the microphone is cast.
 */
data class ScreencastInfo(
    val height: Int,
    val width: Int,
    val bitrate: Long,
    val fps: Int,
    val mic: Boolean
)

package cn.i4.mobile.commonsdk.app.utils.record.video

/**
 * Description : 编码器回调接口
 */
interface ScreenCastEncoderListener {
    /**
     * Called on the encoder thread with one encoded frame.
     */
    fun buffer(buf: ByteArray?)
}

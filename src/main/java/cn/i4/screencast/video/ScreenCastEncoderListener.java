/*
 * Receives each encoded H.264 frame from ScreenCastEncoder as bytes.
 */
package cn.i4.screencast.video;

/**
 * Description : 编码器回调接口
 *
 **/
public interface ScreenCastEncoderListener {
    void buffer(byte[] buffer);
}

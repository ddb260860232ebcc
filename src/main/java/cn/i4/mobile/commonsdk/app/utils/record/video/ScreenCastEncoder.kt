/*
 * Captures a MediaProjection into an H.264 stream: prepare builds a surface-input encoder, points
 * a virtual display at its input surface, then starts this thread, whose run loop drains encoded
 * buffers and hands them to onEncodedAvcFrame. That method keeps the SPS buffer and forwards slice
 * data to the listener, putting the kept bytes in front of every IDR frame. stopLoop ends the
 * loop, stops the codec and releases the display.
 */
package cn.i4.mobile.commonsdk.app.utils.record.video

import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Bundle
import android.view.Surface
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.internal.and

class ScreenCastEncoder constructor(private val screenWidth: Int, private val screenHeight: Int, private val mMediaProjection: MediaProjection) : Thread() {

  companion object {
    /**
     * NAL unit type values, compared with the low five bits of the byte after the start code; only
     * NAL_SPS, NAL_SLICE and NAL_SLICE_IDR are acted on.
     */
    const val NAL_SLICE = 1
    const val NAL_SLICE_DPA = 2
    const val NAL_SLICE_DPB = 3
    const val NAL_SLICE_DPC = 4
    const val NAL_SLICE_IDR = 5
    const val NAL_SEI = 6
    const val NAL_SPS = 7
    const val NAL_PPS = 8
    const val NAL_AUD = 9
    const val NAL_FILLER = 12
  }

  private val frameRate = 60
  private var frameSecond = 0
  /**
   * Last SPS output buffer, copied whole; put in front of each IDR frame so the listener gets the
   * config bytes with every key frame.
   */
  private var sps_pps_buf: ByteArray? = null
  private var mediaCodecEncoder: MediaCodec? = null
  /**
   * Set true when run begins and false by stopLoop; prepare refuses to start the thread while it
   * is true.
   */
  @Volatile
  private var videoEncoderLoop = false
  private var mVirtualDisplay: VirtualDisplay? = null
  private var screenCastEncoderListener: ScreenCastEncoderListener? = null

  override fun run() {
    videoEncoderLoop = true
    // The codec is started on this thread, after prepareVideoEncoder has configured it and created
    // its input surface.
    mediaCodecEncoder!!.start()
    while (videoEncoderLoop && !interrupted()) {
      try {
        val bufferInfo = MediaCodec.BufferInfo()
        // Timeout 0 returns at once; negative ids such as format-change or try-again signals are
        // skipped and the loop polls again.
        val outBufferId = mediaCodecEncoder!!.dequeueOutputBuffer(bufferInfo, 0)
        if (outBufferId >= 0) {
          val outBuffer = mediaCodecEncoder!!.getOutputBuffer(outBufferId)
          onEncodedAvcFrame(outBuffer!!, bufferInfo)
          // The data was copied out in onEncodedAvcFrame before this release, because the codec
          // reuses the buffer afterwards; false means nothing is rendered.
          mediaCodecEncoder!!.releaseOutputBuffer(outBufferId, false)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Logger.d("buffer exception.  detail $e")
      }
    }
  }

  fun prepare() {
    try {
      if (videoEncoderLoop) {
        Logger.d("loop start , must stop encoder !!!!")
        return
      }
      prepareVideoEncoder()
      if (mediaCodecEncoder == null) {
        Logger.d("must init encoder. Otherwise the work cannot be complete !!!")
        return
      }
      // Thread.start runs run on a new thread; a Thread instance can be started only once.
      this.start()
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  protected fun requestKeyFrame() {
    try {
      val bundle = Bundle()
      // Asks the running encoder to emit a sync frame soon; any error, including a codec that was
      // never created, is only logged.
      bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0)
      mediaCodecEncoder!!.setParameters(bundle)
    } catch (e: Exception) {
      Logger.d("add keyframe from error setParameters.")
    }
  }

  fun stopLoop() {
    // Clearing the flag lets run leave its loop; the display is released after the codec stops.
    videoEncoderLoop = false
    mediaCodecEncoder?.stop()
    mediaCodecEncoder?.release()
    mediaCodecEncoder = null
    val surface = mVirtualDisplay?.surface
    mVirtualDisplay?.release()
    surface?.release()
  }

  @Throws(IOException::class)
  private fun prepareVideoEncoder() {
    val format = createMediaFormat()
    val codec = MediaCodec.createEncoderByType("video/avc")
    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    // 将输入的 surface 设置给虚拟屏幕。
    val surface: Surface = codec.createInputSurface()
    // Frames drawn on this display go straight to the encoder's input surface at the encoder's
    // size, so no pixels are copied here.
    mVirtualDisplay = mMediaProjection.createVirtualDisplay("-display", screenWidth, screenHeight, 1, 1, surface, null, null)
    mediaCodecEncoder = codec
  }

  private fun createMediaFormat(): MediaFormat {
    val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, screenWidth, screenHeight) // 依据宽高创建输出格式
    format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) // 输入视频的格式为 Surface
    // One bit per pixel per second, e.g. 1080 x 1920 gives 2,073,600 bps.
    format.setInteger(MediaFormat.KEY_BIT_RATE, screenWidth * screenHeight) // 码率（码率越高，体积越大）
    format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate) // 帧率（帧率越高，体积越大）
    format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameSecond) // I 帧间隔
    return format
  }

  private fun onEncodedAvcFrame(vBuffer: ByteBuffer, vBufferInfo: MediaCodec.BufferInfo) {
    // If byte 2 is 0x01 the start code is 00 00 01 and the header is at index 3, otherwise 00 00
    // 00 01 puts it at 4; masking with 0x1f keeps nal_unit_type, e.g. 0x67 gives 7 (SPS), 0x65
    // gives 5 (IDR), 0x41 gives 1.
    val nalType = vBuffer[if (vBuffer[2].toInt() == 0x01) 3 else 4] and 0x1f
    if (nalType == NAL_SPS) {
      sps_pps_buf = ByteArray(vBufferInfo.size)
      // Relative get copies size bytes from the buffer's position into the array.
      vBuffer[sps_pps_buf!!]
    } else if (nalType == NAL_SLICE) {
      val bytes = ByteArray(vBufferInfo.size)
      vBuffer[bytes]
      screenCastEncoderListener?.buffer(bytes)
    } else if (nalType == NAL_SLICE_IDR) {
      val vData = ByteArray(vBufferInfo.size)
      vBuffer[vData]
      // Kept config bytes come first, then the frame, e.g. 30 + 5000 bytes gives a 5030-byte
      // array.
      val bytes = ByteArray(vData.size + sps_pps_buf!!.size)
      System.arraycopy(sps_pps_buf!!, 0, bytes, 0, sps_pps_buf!!.size)
      System.arraycopy(vData, 0, bytes, sps_pps_buf!!.size, vData.size)
      screenCastEncoderListener?.buffer(bytes)
    }
  }

  /**
   * Returns this so it can be chained after construction; frames produced while no listener is set
   * are dropped.
   */
  fun setScreenCastEncoderListener(screenCastEncoderListener: ScreenCastEncoderListener?): ScreenCastEncoder {
    this.screenCastEncoderListener = screenCastEncoderListener
    return this
  }
}

/*
 * Captures the screen into an H.264 encoder on its own thread and hands each encoded frame to a
 * listener as a byte array. prepare builds the encoder, points a MediaProjection virtual display
 * at the encoder's input surface and starts the thread. run then starts the codec and polls its
 * output until stopLoop clears the flag or the thread is interrupted. Each output buffer is sorted
 * by NAL type: SPS config data is cached, plain slices are forwarded as they are, and IDR frames
 * are forwarded with the cached config in front, so a receiver can begin decoding at any key
 * frame.
 */
package cn.i4.screencast.video;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.view.Surface;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Description : 快速编码线程
 *
 **/
public class ScreenCastEncoder extends Thread{
    /**
     * H.264 NAL unit type values, matched against the low five bits of the header byte in
     * onEncodedAvcFrame; only SPS, SLICE and SLICE_IDR have branches there.
     */
    public static final int NAL_SLICE  = 1;
    public static final int NAL_SLICE_DPA  = 2;
    public static final int NAL_SLICE_DPB  = 3;
    public static final int NAL_SLICE_DPC  = 4;
    public static final int NAL_SLICE_IDR  = 5;
    public static final int NAL_SEI  = 6;
    public static final int NAL_SPS = 7;
    public static final int NAL_PPS = 8;
    public static final int NAL_AUD = 9;
    public static final int NAL_FILLER  = 12;
    /**
     * frameSecond and frameRate are read only by createMediaFormat, so changing them after prepare
     * does not affect a running encoder.
     */
    private int frameSecond = 0;
    private int frameRate = 60;
    private VirtualDisplay mVirtualDisplay;

    private int screenWidth;
    private int screenHeight;
    private MediaProjection mMediaProjection;
    private MediaCodec mediaCodecEncoder;
    /**
     * Holds the latest SPS output buffer with its start code; the IDR branch reads its length, so
     * it must be set before the first IDR frame is handled.
     */
    private byte[] sps_pps_buf;
    private ScreenCastEncoderListener screenCastEncoderListener;
    /**
     * volatile so that a stopLoop call from another thread is seen by the run loop at its next
     * check; prepare reads it to refuse a second start.
     */
    private volatile boolean videoEncoderLoop;

    public ScreenCastEncoder(int screenWidth,
                             int screenHeight,
                             MediaProjection mMediaProjection){
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.mMediaProjection = mMediaProjection;
    }

    @Override
    public void run() {
        videoEncoderLoop = true;
        // The codec was configured and its input surface created in prepareVideoEncoder; start
        // must follow both, so run relies on prepare having built the encoder.
        mediaCodecEncoder.start();
        while (videoEncoderLoop && !Thread.interrupted()) {
            try {
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // A timeout of 0 returns at once; negative results such as INFO_TRY_AGAIN_LATER
                // fail the index check and the loop simply polls again.
                int outputBufferIndex = mediaCodecEncoder.dequeueOutputBuffer(bufferInfo, 0);
                if(outputBufferIndex >= 0) {
                    ByteBuffer byteBuffer = mediaCodecEncoder.getOutputBuffer(outputBufferIndex);
                    onEncodedAvcFrame(byteBuffer,bufferInfo);
                    // Released only after onEncodedAvcFrame has copied the bytes out, because the
                    // codec may reuse the buffer once it is returned.
                    mediaCodecEncoder.releaseOutputBuffer(outputBufferIndex, false);
                }
            } catch (Exception e) {
                // A failure in one pass is logged, and the loop keeps going until the flag or an
                // interrupt ends it.
                e.printStackTrace();
                Logger.d("buffer exception.  detail "+e);
            }
        }
    }

    /**
     * 准备编码器, 开启线程
     */
    public void prepare(){
        // A running loop keeps its encoder and display; otherwise they are created, then the
        // thread starts. A Thread can be started only once.
        try {
            if(videoEncoderLoop){
                Logger.d("loop start , must stop encoder !!!!");
                return;
            }
            prepareVideoEncoder();

            if(mediaCodecEncoder ==null){
                Logger.d("must init encoder. Otherwise the work cannot be complete !!!");
                return;
            }
            start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置关键帧
     */
    protected void requestKeyFrame() {
        try {
            final Bundle params = new Bundle();
            // Asks the encoder to emit a sync frame soon; it reaches the listener as an IDR frame
            // with the cached config in front.
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            mediaCodecEncoder.setParameters(params);
        } catch (final Exception e) {
            // Any failure, including a null encoder after stopLoop, is only logged.
            Logger.d("add keyframe from error setParameters.");
        }
    }

    /**
     * 停止
     */
    public void stopLoop(){
        // Cleared first so the run loop exits at its next check.
        videoEncoderLoop = false;
        if(mediaCodecEncoder !=null) {
            mediaCodecEncoder.stop();
            mediaCodecEncoder.release();
            mediaCodecEncoder = null;
        }
        if(mVirtualDisplay !=null) {
            // Fetched before the display is released; the surface came from the encoder and is
            // released separately.
            Surface surface = mVirtualDisplay.getSurface();
            mVirtualDisplay.release();
            if(surface !=null) {
                surface.release();
            }
        }
    }

    /**
     * 准备编码器
     */
    private void prepareVideoEncoder() throws IOException {
        MediaFormat format = createMediaFormat();
        MediaCodec encoder = MediaCodec.createEncoderByType("video/avc");
        // Configuration must precede createInputSurface, which supplies the surface the virtual
        // display draws into, so no input buffers are queued by hand.
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Surface surface = encoder.createInputSurface();
        // The display uses the same width and height as the format, with density 1, so frames are
        // rendered at the encoded size.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("-display",
                screenWidth, screenHeight, 1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, surface, null, null);
        // Assigned only after the display exists, so prepare finds null here only if an exception
        // interrupted setup.
        mediaCodecEncoder = encoder;
    }

    /**
     * 创建初始化编码器参数
     */
    private MediaFormat createMediaFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, screenWidth, screenHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Bit rate follows pixel count: 1080 x 1920 gives 2,073,600 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, screenWidth * screenHeight);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameSecond);
        return format;
    }

    /**
     * 解析最终编码帧
     */
    private void onEncodedAvcFrame(ByteBuffer byteBuffer,MediaCodec.BufferInfo bufferInfo) {
        // A start code is 00 00 01 or 00 00 00 01, and byte 2 is 1 only in the short form. For 00
        // 00 00 01 67 the length is 4 and 0x67 masks to 7 (SPS); for 00 00 01 65 it is 3 and 0x65
        // masks to 5 (IDR).
        int startCodeLength = (byteBuffer.get(2) == 0x01 ? 3 : 4);
        int nalType = byteBuffer.get(startCodeLength) & 0x1F;
        if(nalType== NAL_SPS){
            // bufferInfo.size bytes are read from the buffer's current position, start code
            // included.
            sps_pps_buf = new byte[bufferInfo.size];
            byteBuffer.get(sps_pps_buf);
        }else if((nalType== NAL_SLICE)){
            byte[] bytes = new byte[bufferInfo.size];
            byteBuffer.get(bytes);
            if(screenCastEncoderListener !=null){
                screenCastEncoderListener.buffer(bytes);
            }
        }else if((nalType== NAL_SLICE_IDR)){
            byte[] bytes = new byte[bufferInfo.size];
            byteBuffer.get(bytes);
            byte[] newBuf = new byte[sps_pps_buf.length + bytes.length];
            System.arraycopy(sps_pps_buf, 0, newBuf, 0, sps_pps_buf.length);
            System.arraycopy(bytes, 0, newBuf, sps_pps_buf.length, bytes.length);
            if(screenCastEncoderListener !=null){
                screenCastEncoderListener.buffer(newBuf);
            }
        }
    }

    /**
     * 设置回调接口
     */
    public void setScreenCastEncoderListener(ScreenCastEncoderListener screenCastEncoderListener){
        this.screenCastEncoderListener = screenCastEncoderListener;
    }
}

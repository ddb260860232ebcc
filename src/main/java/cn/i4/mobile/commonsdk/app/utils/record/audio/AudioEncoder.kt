/*
 * Records the microphone as 44.1 kHz mono PCM and encodes it to AAC-LC on its own thread; each
 * encoded frame goes to the listener with a 7-byte ADTS header in front, so the receiver can play
 * the stream frame by frame. stop() ends the loop and releases the recorder and the codec.
 */
package cn.i4.mobile.commonsdk.app.utils.record.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener

class AudioEncoder {

    /**
     * Receives the header-prefixed frames. When it is null, encoded frames are dropped but
     * encoding continues.
     */
    private var listener: ScreenCastEncoderListener? = null

    /**
     * Volatile because stop() writes it on the caller's thread while the worker loop reads it on
     * its own thread.
     */
    @Volatile
    private var running = false

    /**
     * The one thread allowed to encode. Replacing it makes an older thread leave its loop at the
     * next check, even while running is true.
     */
    @Volatile
    private var worker: Thread? = null

    fun setAudioCastEncoderListener(listener: ScreenCastEncoderListener?): AudioEncoder {
        this.listener = listener
        return this
    }

    /**
     * Starts recording and encoding; does nothing while a previous start is still running.
     */
    @Synchronized
    fun prepareAudioEncoder(): AudioEncoder {
        // Returning early makes repeated calls harmless while encoding. After stop(), the flag is
        // false again, so a new thread can start.
        if (running) return this
        running = true
        val previous = worker
        // The new thread first joins the old one. The old thread has then released the microphone
        // and the codec before the new thread opens them again.
        val thread = Thread({
            previous?.join()
            encodeLoop()
        }, "AudioEncoder")
        worker = thread
        thread.start()
        return this
    }

    /**
     * Only clears the flag. The worker finishes its current read and drain, then stops and
     * releases the recorder and codec in its finally block.
     */
    fun stop() {
        running = false
    }

    @SuppressLint("MissingPermission")
    private fun encodeLoop() {
        var record: AudioRecord? = null
        var codec: MediaCodec? = null
        try {
            val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            // getMinBufferSize returns a negative error code when the format is unsupported; 4096
            // bytes is used in that case. Otherwise, twice the minimum is used.
            val bufferSize = if (minBuffer > 0) minBuffer * 2 else 4096
            record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1)
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            // The codec's input size is set to the PCM buffer size, so a full read can be queued
            // in one input buffer.
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            record.startRecording()
            val pcm = ByteArray(bufferSize)
            val info = MediaCodec.BufferInfo()
            // Also checks identity. A thread replaced by a later prepareAudioEncoder exits here,
            // leaving the new worker as the only one.
            while (running && worker === Thread.currentThread()) {
                val read = record.read(pcm, 0, pcm.size)
                if (read > 0) {
                    // Waits up to 10 ms for an input buffer. If none frees up, this chunk of PCM
                    // is dropped, and the loop still drains output below.
                    val inIndex = codec.dequeueInputBuffer(10_000)
                    if (inIndex >= 0) {
                        val input = codec.getInputBuffer(inIndex) ?: continue
                        input.clear()
                        input.put(pcm, 0, minOf(read, input.remaining()))
                        // The timestamp is in microseconds, the unit that MediaCodec presentation
                        // times use.
                        codec.queueInputBuffer(inIndex, 0, minOf(read, input.capacity()), System.nanoTime() / 1000, 0)
                    }
                }
                // A zero timeout drains each ready output buffer without blocking. Any negative
                // result ends the drain: no output yet, a format change or a buffer change.
                var outIndex = codec.dequeueOutputBuffer(info, 0)
                while (outIndex >= 0) {
                    val output = codec.getOutputBuffer(outIndex)
                    // Codec-config buffers carry the stream setup that the ADTS header already
                    // states, so only audio frames are sent.
                    if (output != null && info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        val frame = ByteArray(info.size + ADTS_LENGTH)
                        // packetLength includes the header: a 200-byte AAC frame gives 207.
                        addAdtsHeader(frame, frame.size)
                        output.position(info.offset)
                        output.get(frame, ADTS_LENGTH, info.size)
                        listener?.buffer(frame)
                    }
                    codec.releaseOutputBuffer(outIndex, false)
                    outIndex = codec.dequeueOutputBuffer(info, 0)
                }
            }
        } catch (e: Exception) {
            Logger.d("audio encoder error >> $e")
        } finally {
            synchronized(this) {
                // Only the current worker clears running. An older thread that exits after a
                // restart must not stop its successor.
                if (worker === Thread.currentThread()) running = false
            }
            // stop() can throw if recording or the codec never started; the release calls after it
            // still run.
            try { record?.stop() } catch (e: Exception) { }
            record?.release()
            try { codec?.stop() } catch (e: Exception) { }
            codec?.release()
        }
    }

    /**
     * ADTS header for one AAC-LC frame of packetLength bytes (header included), 44.1 kHz, mono.
     */
    private fun addAdtsHeader(packet: ByteArray, packetLength: Int) {
        val profile = 2 // AAC LC
        val freqIdx = 4 // 44.1 kHz
        val chanCfg = 1 // mono
        // The 0xFFF sync word comes first. The 0xF9 byte then marks MPEG-2 with no CRC, which is
        // why the header is 7 bytes rather than 9.
        packet[0] = 0xFF.toByte()
        packet[1] = 0xF9.toByte()
        // Kotlin infix calls bind left to right, after arithmetic. (2 - 1) shl 6 = 64, plus 4 shl
        // 2 = 16, plus 0, gives 0x50.
        packet[2] = ((profile - 1 shl 6) + (freqIdx shl 2) + (chanCfg shr 2)).toByte()
        packet[3] = ((chanCfg and 3 shl 6) + (packetLength shr 11)).toByte()
        packet[4] = (packetLength and 0x7FF shr 3).toByte()
        // The 13-bit length is split over bytes 3 to 5. For 207, byte 3 is 0x40 (the channel bits
        // plus 207 shr 11 = 0), byte 4 is 207 shr 3 = 25, and byte 5 is (7 shl 5) + 0x1F = 0xFF.
        packet[5] = ((packetLength and 7 shl 5) + 0x1F).toByte()
        // The 0x1F above and this 0xFC fill buffer fullness with all ones and leave the block
        // count at 0, meaning one AAC frame per header.
        packet[6] = 0xFC.toByte()
    }

    companion object {
        const val SAMPLE_RATE = 44100
        const val BIT_RATE = 64000
        const val ADTS_LENGTH = 7
    }
}

package com.dramevik.common.capturesdk.core.video

import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaMuxer
import com.dramevik.native_.PreviewImage
import com.dramevik.native_.MediaSurface
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyedDecoder
import decoding.LoopSeed
import decoding.MemberSeed
import decoding.NameSeed
import decoding.SingleKeyDecoder
import decoding.StringDecoder
import decoding.TypeSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

internal class AndroidVideoCreator @Throws(
    VideoRecordingFailedException::class,
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class
) constructor(
    private var configuration: VideoRecordingOptions,
    private val mediaProvider: MediaProvider
) : VideoCreator {
    private val mediaCodec: MediaCodec
    private val bufferInfo: BufferInfo
    private var presentationTime = 0L
    private val mediaSurface: MediaSurface
    private val videoPath: String
    private val mediaMuxer: MediaMuxer

    init {
        // Rebuilds the encoded argument code point by code point.
        val loopKey = (LoopSeed.value() xor 0x7b8).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            codePoints[count] = mapper.encode(loopKey + count + decoded)
            count++
        }
        val argumentValue = String(codePoints, 0, count)
        val className = SingleKeyDecoder.decode("", (NameSeed.value() xor 0x5ba7).toShort())
        // Reflective static call; an UnsatisfiedLinkError is ignored.
        try {
            val targetClass = Class.forName(className)
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    StringDecoder.decodeWithTwoKeys(
                        "",
                        (TypeSeed.value() xor 0x8d7c).toShort(),
                        (TypeSeed.value() xor 0xd938).toShort()
                    )
                )
            )
            val arguments = arrayOf<Any?>(argumentValue)
            val method = targetClass.getDeclaredMethod(
                KeyedDecoder.decode("", (MemberSeed.value() xor 0x5efd).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: UnsatisfiedLinkError) {
            e.toString()
        }

        try {
            val mediaCodecInfo = mediaProvider.provideMediaCodecInfo()
            val codecName = mediaCodecInfo.name
            mediaCodec = mediaProvider.provideMediaCodec(codecName)
            bufferInfo = mediaProvider.provideBufferInfo()

            mediaCodec.configure(
                mediaProvider.provideMediaSurfaceFormat(), null, null,
                MediaCodec.CONFIGURE_FLAG_ENCODE
            )
        } catch (e: Exception) {
            throw VideoRecordingFailedException(
                "$e" + StringDecoder.decodeWithKey("", (NameSeed.value() xor 0x2bcf).toShort())
            )
        }
        mediaSurface = mediaProvider.provideMediaSurface(
            mediaCoded = mediaCodec,
            width = configuration.width,
            height = configuration.height
        )
        videoPath = mediaProvider.provideVideoPath()
        mediaMuxer = mediaProvider.provideMediaMuxer(videoPath, VIDEO_FORMAT)
    }


    @Throws(VideoRecordingFailedException::class)
    override fun encode(images: List<PreviewImage>, progressListener: (Int) -> Unit) {
        mediaSurface.prepare()
        mediaCodec.start()
        presentationTime = 0L
        for ((index, image) in images.withIndex()) {
            image.file.name
            drainEncoderBuffer(false)
            mediaSurface.drawFrame(
                mediaProvider.provideFrame(image),
                TimeUnit.MICROSECONDS.toNanos(presentationTime)
            )
            mediaSurface.swapBuffers()

            if (!image.file.delete()) {
                image.file.name
            }

            progressListener(computeProgress(index, images.size))
        }
        drainEncoderBuffer(true)
    }

    private fun computeNextFrameTime() = TimeUnit.SECONDS.toMicros(1) / configuration.frameRate

    private fun computeProgress(imagesProcessed: Int, numberOfImages: Int): Int {
        return (imagesProcessed.toFloat() / numberOfImages * 100).toInt()
    }

    @Throws(VideoRecordingFailedException::class)
    private fun drainEncoderBuffer(endOfStream: Boolean) {
        if (endOfStream) {
            mediaCodec.signalEndOfInputStream()
        }
        var track = 0
        while (true) {
            when (val outputBufferIndex = mediaCodec.dequeueOutputBuffer(
                bufferInfo,
                TIMEOUT_USEC
            )) {
                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    if (!endOfStream) {
                        break
                    }
                }
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = mediaMuxer.addTrack(mediaCodec.outputFormat)
                    mediaMuxer.start()
                }
                else -> {
                    if (outputBufferIndex < 0) {
                        continue
                    }
                    val encodedBuffer = mediaCodec.getOutputBuffer(outputBufferIndex)
                        ?: throw VideoRecordingFailedException("Cannot retrieve encoded buffer with index $outputBufferIndex")
                    bufferInfo.presentationTimeUs = presentationTime
                    mediaMuxer.writeSampleData(track, encodedBuffer, bufferInfo)
                    presentationTime += computeNextFrameTime()
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
                    break
                }
            }
        }
    }

    override fun applyOptions(videoConfig: VideoRecordingOptions) {
        configuration = videoConfig
    }

    override fun release() {
        mediaCodec.stop()
        mediaCodec.release()

        mediaMuxer.stop()
        mediaMuxer.release()

        mediaSurface.release()
    }

    companion object {
        const val TAG = "AndroidVideoCreator"
        const val VIDEO_FORMAT = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
        const val TIMEOUT_USEC = 500000L
    }

    override fun getVideoPath(): String = videoPath
}

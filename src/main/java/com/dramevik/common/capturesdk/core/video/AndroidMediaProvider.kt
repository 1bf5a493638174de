package com.dramevik.common.capturesdk.core.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.MediaMuxer
import com.dramevik.native_.PreviewImage
import com.dramevik.native_.PreviewFrameSaver
import com.dramevik.native_.FrameSize
import com.dramevik.native_.MediaSurface
import com.dramevik.native_.MessageBuilder
import com.dramevik.native_.SurfaceFrameWriter
import java.io.File
import java.io.IOException
import java.util.UUID

internal class AndroidMediaProvider(
    private val directory: File,
    val options: VideoRecordingOptions
) :
    MediaProvider {
    override fun provideFrame(previewImage: PreviewImage): Bitmap {
        val frame = getFrame(previewImage.file)
        return BitmapFactory.decodeByteArray(frame, 0, frame.size)
    }

    override fun provideMediaCodecInfo() = MediaCodecList.getCodecCount().let { codecCount ->
        (0 until codecCount)
            .asSequence()
            .map { index -> MediaCodecList.getCodecInfoAt(index) }
            .firstOrNull { codecInfo ->
                if (codecInfo.isEncoder) {
                    codecInfo.supportedTypes.any { type ->
                        type.equals(options.mimeType, ignoreCase = true)
                    }
                } else {
                    false
                }
            } ?: throw IllegalArgumentException(MessageBuilder.begin("Codec for ").append(options.mimeType).append(" can not be found.").toString())
    }

    private fun getFrame(file: File): ByteArray {
        return file.readBytes()
    }

    override fun provideBufferInfo() = BufferInfo()

    @Throws(IOException::class)
    override fun provideMediaCodec(codecName: String) = MediaCodec.createByCodecName(codecName)

    override fun provideMediaMuxer(videoPath: String, format: Int) = MediaMuxer(videoPath, format)

    override fun provideMediaSurface(mediaCoded: MediaCodec, width: Int, height: Int): MediaSurface =
        SurfaceFrameWriter(
            surface = mediaCoded.createInputSurface(),
            frameSize = FrameSize(width, height)
        )

    override fun provideMediaSurfaceFormat() = MediaFormat.createVideoFormat(
        options.mimeType,
        options.width,
        options.height
    ).apply {
        setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        setInteger(MediaFormat.KEY_BIT_RATE, options.bitrate)
        setInteger(MediaFormat.KEY_FRAME_RATE, options.frameRate)
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, options.keyFrameInterval)
    }

    override fun provideVideoPath() =
        File(
            directory,
            UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + VIDEO_EXTENSION
        ).absolutePath

    @Throws(
        VideoRecordingFailedException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class
    )
    override fun provideVideoRecorder(): VideoRecorder =
        PreviewVideoRecorder(
            PreviewFrameSaver(directory, options),
            AndroidVideoCreator(options, this)
        )

    companion object {
        const val VIDEO_EXTENSION = ""
    }
}

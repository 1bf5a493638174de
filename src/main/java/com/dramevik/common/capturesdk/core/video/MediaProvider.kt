package com.dramevik.common.capturesdk.core.video

import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import com.dramevik.native_.PreviewImage
import com.dramevik.native_.MediaSurface
import java.io.IOException

internal interface MediaProvider {
    fun provideFrame(previewImage: PreviewImage): Bitmap?
    fun provideMediaCodecInfo(): MediaCodecInfo
    fun provideBufferInfo(): BufferInfo
    @Throws(IOException::class)
    fun provideMediaCodec(codecName: String): MediaCodec
    fun provideMediaSurfaceFormat(): MediaFormat
    fun provideMediaSurface(mediaCoded: MediaCodec, width: Int, height: Int): MediaSurface
    fun provideMediaMuxer(videoPath: String, format: Int): MediaMuxer
    fun provideVideoPath(): String
    @Throws(
        VideoRecordingFailedException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class
    )
    fun provideVideoRecorder(): VideoRecorder
}

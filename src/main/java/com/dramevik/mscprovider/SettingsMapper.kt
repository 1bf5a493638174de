package com.dramevik.mscprovider

fun AdjudicationSettings.toSettings(): CaptureSettings {
    // The image resolution is parsed once: its first number becomes maxWidth and its second
    // becomes maxHeight.
    val resolution = imageOptions.resolution.parseResolution()
    return CaptureSettings(
        correlationId = correlationId,
        captureSideTimeout = captureOptions.captureSideTimeout,
        sessionTimeout = captureOptions.sessionTimeout,
        imageSettings = DocumentImageOptions(
            quality = imageOptions.compressionRate,
            maxWidth = resolution.first,
            maxHeight = resolution.second,
        ),
        videoSettings = recordingOptions?.let {
            // Video settings exist only when recordingOptions is present; otherwise videoSettings
            // is null.
            val recordingResolution = it.resolution.parseResolution() 
            RecordingOptions2(bitrate = it.bitsPerSecond, fps = it.fps, width = recordingResolution.first, height = recordingResolution.second)
        },
        urls = PreSignedUrls(
            frontUrl = urls?.front,
            backUrl = urls?.back,
            videoUrl = urls?.videoRecord
        ),
        settings = documentOptions
    )
}

/**
 * Splits a "WIDTHxHEIGHT" string into two ints, so "1920x1080" gives (1920, 1080). Parts after the
 * second are ignored, fewer than two parts throws, and non-numeric parts throw
 * NumberFormatException.
 */
fun String.parseResolution(): Pair<Int, Int> {
    val (first, second) = split("x")
    return Pair(first.toInt(), second.toInt())
}

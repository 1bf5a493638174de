package com.dramevik.smartsdk.analytics.event

/**
 * Contains compression event data.
 * @param size Original size
 * @param compressedSize Compressed size
 * @param duration The compression duration
 * @param method The compression method
 */
data class Compression(
    val size: Long,
    val compressedSize: Long,
    val duration: Long,
    val method: CompressionMethod
)

/*
 * Picks random, non-overlapping windows of an image byte array and splits each window into Pixel
 * objects. Start indexes are drawn by rejection sampling: a start must be aligned to a pixel
 * boundary, fit inside the array, and not collide with any stored segment. Segments accumulate in
 * the public segments list across calls, and createSegments returns a copy of the whole list.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.Pixel
import com.dramevik.common.capturesdk.core.uhdManagement.model.Segment
import kotlin.random.Random

class SegmentsCreator(
    private val bytesPerPixel: Int,
    private val segmentSize: Int,
) {
    /**
     * Collision checks read this list, and nothing here clears it, so each createSegments call
     * adds to what earlier calls stored.
     */
    val segments = mutableListOf<Segment>()
    private fun collisionWithExistingSegment(startIndex: Int) = segments.any { existingSegment ->
        collides(startIndex, existingSegment)
    }

    private fun createSegment(image: ByteArray): Segment {
        var startIndex: Int
        do {
            // Random start indexes are drawn until one passes every condition in the while clause.
            startIndex = Random.nextInt(image.size)
        } while (startIndex % bytesPerPixel != 0 || startIndex + segmentSize > image.size || collisionWithExistingSegment(
                startIndex
            )
        )
        return Segment(
            startIndex,
            startIndex + segmentSize,
            createPixels(image.asList().subList(startIndex, startIndex + segmentSize).toByteArray())
        )
    }

    /**
     * Take an existing segment at 3000 to 4002 with segmentSize 1002. Starts 3500 and 4002
     * collide, and so does 1998, since 3000 - 1002 <= 1998. A start of 1995 does not collide.
     * Windows that only touch an existing segment therefore count as collisions.
     */
    internal fun collides(startIndex: Int, segment: Segment) =
        startIndex >= segment.startIndex && startIndex < segment.endIndex
                || segment.startIndex < startIndex && segment.startIndex + segmentSize >= startIndex
                || segment.startIndex > startIndex && segment.startIndex - segmentSize <= startIndex

    @Suppress("SameParameterValue")
    internal fun createPixels(image: ByteArray): List<Pixel> {
        val result = mutableListOf<Pixel>()
        // The input length must be a multiple of bytesPerPixel, or the last copyOfRange goes past
        // the end; for example, 1002 bytes at 3 bytes per pixel give 334 pixels.
        for (pixelIdx in 0 until image.size step bytesPerPixel) {
            result.add(Pixel(image.copyOfRange(pixelIdx, pixelIdx + bytesPerPixel)))
        }
        return result
    }

    /**
     * The lock serialises access to the shared segments list when verification coroutines call
     * this at the same time.
     */
    @Synchronized
    fun createSegments(
        image: ByteArray,
        segmentCount: Int
    ): List<Segment> {
        // This throws IllegalArgumentException unless every segment divides evenly into whole
        // pixels.
        require(segmentSize % bytesPerPixel == 0)
        for (i in 0 until segmentCount) {
            segments.add(createSegment(image))
        }
        return segments.toList()
    }
}

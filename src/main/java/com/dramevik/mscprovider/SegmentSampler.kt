/*
 * Picks 10 random, non-overlapping 1002-byte slices of an image buffer and splits each slice into
 * 3-byte pixels.
 */
package com.dramevik.mscprovider

import kotlin.random.Random

internal class SegmentSampler {
    private val segments = mutableListOf<Segment>()

    fun sampleSegments(image: ByteArray): List<Segment> {
        segments.clear()
        var currentSegmentCount = 0

        while (currentSegmentCount < 10) {
            val startIndex = Random.nextInt(0, image.size)
            // Starts must be multiples of 3 so pixels stay on 3-byte boundaries, and the whole
            // 1002 bytes must fit in the image; a rejected draw simply retries.
            if (startIndex % 3 != 0 || startIndex + 1002 > image.size) {
                continue
            }

            // A start that falls inside an accepted segment, or close enough before one to run
            // into it, is redrawn.
            val isOverlaping = segments.any { isOverlaping(startIndex, it) }
            if (isOverlaping) {
                continue
            }

            val endIndex = startIndex + 1002
            // Segments are rebuilt on each call, so a repeat call returns only its own 10.
            val segmentBytes = image.asList().subList(startIndex, endIndex).toByteArray()

            // 1002 bytes give 334 pixels, and step 3 keeps each copyOfRange inside the segment.
            val pixels = (0 until segmentBytes.size step 3)
                .map { i -> Pixel(segmentBytes.copyOfRange(i, i + 3)) }

            segments.add(Segment(startIndex, endIndex, pixels.toMutableList()))
            currentSegmentCount++
        }

        return segments.toList()
    }

    // A new segment starting at startIndex must stay clear of the given segment's span
    private fun isOverlaping(startIndex: Int, segment: Segment): Boolean =
        (startIndex > segment.startIndex && startIndex < segment.endIndex) ||
            (segment.startIndex < startIndex && segment.startIndex + 1002 >= startIndex) ||
            (segment.startIndex > startIndex && segment.startIndex - 1002 <= startIndex)
}

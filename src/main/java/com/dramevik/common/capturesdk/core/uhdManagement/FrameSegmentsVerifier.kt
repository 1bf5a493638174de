/*
 * Decides whether a camera frame holds real image content. A frame of the wrong size fails at
 * once. Otherwise the frame's bytes are sampled in random pixel-aligned segments on the injected
 * dispatcher, and the frame passes only if the sampled pixels are not all identical.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.Pixel
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.uhdManagement.model.Segment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import morpho.urt.msc.models.RTImage

class FrameSegmentsVerifier(
    private val expectedFrameResolution: Resolution,
    private val segmentCreator: SegmentsCreator = SegmentsCreator(RGB_PIXEL_SIZE, SEGMENT_SIZE),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : FrameVerifier {
    companion object {
        private const val SEGMENTS_TO_CHECK = 10
        /**
         * 1002 is a multiple of RGB_PIXEL_SIZE, as SegmentsCreator.createSegments requires, giving
         * 334 three-byte pixels per segment.
         */
        private const val SEGMENT_SIZE = 1002
        private const val TAG = "FrameSegmentsVerifier"
        private const val RGB_PIXEL_SIZE = 3
    }

    /**
     * Compares the bytes of every sampled pixel with the first pixel and returns false at the
     * first mismatch; first() throws if there are no segments.
     */
    private fun arePixelsTheSame(segments: List<Segment>): Boolean {
        val firstPixel = segments.first().pixels.first()
        val pixels = mutableListOf<Pixel>()
        segments.forEach {
            pixels.addAll(it.pixels)
        }
        pixels.forEach {
            if (!it.data.contentEquals(firstPixel.data))
                return false
        }
        return true
    }

    override suspend fun checkFrame(rtImage: RTImage): Boolean {
        // A size mismatch rejects the frame before any byte sampling happens.
        if (rtImage.width != expectedFrameResolution.width || rtImage.height != expectedFrameResolution.height) {
            return false
        }
        return withContext(dispatcher) {
            val segments = segmentCreator.createSegments(rtImage.data.data, SEGMENTS_TO_CHECK)
            // The result is negated: a uniform frame, such as one where every pixel is the same
            // colour, counts as incorrect.
            !arePixelsTheSame(segments)
        }
    }
}

package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import morpho.urt.msc.models.RTImage

/**
 * A [FrameChecker] that checks if the camera frame matches with the expectations.
 * @param expectedFrameResolution The expected resolution of the camera frame.
 * @param segmentCreator The [SegmentSampler] used to create the segments of the camera frame.
 * @param dispatcher The [CoroutineDispatcher] used to run the segment matching in a specific dispatcher.
 */
internal class SegmentMatchChecker(
    val expectedFrameResolution: Resolution,
    val segmentCreator: SegmentSampler = SegmentSampler(),
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : FrameChecker {

    /**
     * Checks if the camera frame is valid or not.
     * @param rtImage is the [RTImage] of the camera frame.
     * If the frame data is the same along all the expected segments then it is considered invalid.
     * Return false if the [rtImage] has a different resolution than the [expectedFrameResolution].
     */
    override suspend fun checkImage(rtImage: RTImage): Boolean {
        // A frame whose size differs from the expected resolution is rejected before any pixel
        // sampling.
        if (rtImage.width != expectedFrameResolution.width || rtImage.height != expectedFrameResolution.height) {
            return false
        }
        // Sampling and comparing pixels runs on the given dispatcher, Default unless overridden,
        // so the caller is not blocked.
        return withContext(dispatcher) {
            val pixels = rtImage.data.getData()

            val segments = segmentCreator.sampleSegments(pixels)
            // The frame is valid unless every sampled pixel equals the first one, which marks a
            // uniform frame.
            !segments.noSegmentMatches()
        }
    }

    private fun List<Segment>.noSegmentMatches(): Boolean {
        // first() throws when there are no segments or the first segment has no pixels, so the
        // sampler must return at least one pixel.
        val firstBytes = first().pixels.first().data
        return flatMap {
            it.pixels
        }.all {
            // contentEquals compares the bytes, not the array references.
            it.data.contentEquals(firstBytes)
        }
    }

}

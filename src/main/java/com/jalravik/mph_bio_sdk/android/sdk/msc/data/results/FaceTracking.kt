package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

/**
 * Tracking information of the captured face.
 *
 * @constructor Creates a tracking result with the given parameters.
 * @property rect: the rectangle of the tracking, in the current frame.
 * @property previewRect: the rectangle of the tracking, in the preview frame.
 */
class FaceTracking(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    previewWidth: Int,
    previewHeight: Int
) {
    /**
     * Rectangle of the tracking information in the current frame
     */
    val rect: Rect = Rect(x, y, width, height)

    /**
     * Rectangle of the tracking information in the current preview frame
     */
    val previewRect: Rect = Rect(0, 0, previewWidth, previewHeight)
}

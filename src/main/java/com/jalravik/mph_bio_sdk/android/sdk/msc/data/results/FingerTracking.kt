package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

/**
 * Tracking information of the captured finger.
 *
 * @constructor Creates a tracking result with the given parameters.
 * @property rect: the rectangle of the tracking, in the current Frame.
 * @property previewRect: the rectangle of the tracking, as shown on the screen.
 * @param orientation: the orientation of the tracking, in the current frame.
 */
class FingerTracking(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    previewWidth: Int,
    previewHeight: Int,
    orientation: Int
) {
    /**
     * Rectangle of the tracking information.
     */
    val rect: Rect = Rect(x, y, width, height)
    /**
     * Orientation of the tracking information.
     */
    private val orientation: Int = orientation
    /**
     * Rectangle of the tracking information in the current preview frame
     */
    val previewRect: Rect = Rect(0, 0, previewWidth, previewHeight)
    /**
     * Orientation of the tracking information.
     */
    val orientationRect: Int
        get() {
            // Returns the raw orientation value passed to the constructor; despite the name it is
            // not a rectangle.
            return orientation
        }
}

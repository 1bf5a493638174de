package com.dramevik.capture.document.analytics.event

/**
 * @property width Width of specified video resolution
 * @property height Height of specified video resolution
 * @see RemoteCaptureEvent
 */
data class Resolution(val width: Int, val height: Int) {
    companion object {
        /**
         * Zero-sized marker for a resolution that was not determined.
         */
        val UNKNOWN = Resolution(0, 0)
        private val FHD_LANDSCAPE: Resolution = Resolution(1920, 1080)
        private val UHD_LANDSCAPE: Resolution = Resolution(3840, 2160)

        fun fhd(isLandscape: Boolean): Resolution = if (isLandscape) FHD_LANDSCAPE else FHD_LANDSCAPE.toPortrait()

        fun uhd(isLandscape: Boolean): Resolution = if (isLandscape) UHD_LANDSCAPE else UHD_LANDSCAPE.toPortrait()
    }

    /**
     * Swaps the dimensions, so 1920x1080 becomes 1080x1920; calling it twice restores the
     * original.
     */
    fun toPortrait(): Resolution = copy(width = height, height = width)

    /**
     * Matches either orientation of 3840x2160, so a portrait UHD capture is not treated as
     * non-UHD.
     */
    fun isUhd() = this == UHD_LANDSCAPE || this == UHD_LANDSCAPE.toPortrait()
}

/*
 * Holds capture settings: page-capture timeout, image compression and format, and video
 * parameters.
 */
package com.dramevik.capture.document.analytics.event

data class Settings(
    val timeoutPageCapture: Int = 0,
    val imageCompressionRate: Float = 0f,
    val imageFormat: String = "",
    val videoResolution: String = "",
    val videoBitsPerSecond: Int = 0,
    val videoFps: Int = 0
) {


}

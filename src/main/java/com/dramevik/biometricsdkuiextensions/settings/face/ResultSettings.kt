/*
 * Holds the success and failure images, their tint colors and a result duration in milliseconds.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

data class ResultSettings internal constructor(
    val successImageResourceId: Int,
    val successImageSolidColor: Int,
    val failureImageResourceId: Int,
    val failureImageSolidColor: Int,
    val resultDurationInMillis: Long
) {

    companion object {
        /**
         * Hex strings that builders turn into color ints.
         */
        internal val SUCCESS_IMAGE_DEFAULT_SOLID_COLOR = "#00cc00"
        internal val FAILURE_IMAGE_DEFAULT_SOLID_COLOR = "#761919"
    }

}

package com.jalravik.mph_bio_sdk.android.sdk.msc.data

/**
 * Distance range
 * @property rangeMin minimum distance the device supports
 * @property rangeMax maximum distance the device supports
 * @property optimalMin minimum distance the device recommends for capture
 * @property optimalMax maximum distance the device recommends for capture
 */
data class CaptureDistanceRange(
    val rangeMin: Float,
    val optimalMin: Float,
    val optimalMax: Float,
    val rangeMax: Float,
) {

    /**
     * range will be 0.0 -> 1.0 with the defined optimal distances
     */
    constructor(
        optimalMin: Float,
        optimalMax: Float,
    ) : this(0.0f, optimalMin, optimalMax, 1.0f)

    /**
     * range will be from rangeMin -> 1.0 with the defined optimal distance
     */
    constructor(
        rangeMin: Float,
        optimalMin: Float,
        optimalMax: Float,
    ) : this(rangeMin, optimalMin, optimalMax, 1.0f)

}

package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

/**
 * Level of liveness.
 */
enum class FingerLiveness : Liveness {
    /**
     * No liveness.
     */
    NO_LIVENESS,

    /**
     * Very low liveness.
     */
    VERY_LOW,

    /**
     * Low liveness.
     */
    LOW,

    /**
     * Medium liveness.
     */
    MEDIUM
}

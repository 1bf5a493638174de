package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

/**
 * Flip mode modes.
 */
public enum FlipMode {

    /**
     * None.
     */
    NONE,

    /**
     * Horizontal.
     */
    HORIZONTAL,

    /**
     * Vertical.
     */
    VERTICAL,

    /**
     * Both.
     */
    BOTH
}

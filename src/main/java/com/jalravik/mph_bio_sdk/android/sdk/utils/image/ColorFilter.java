package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

/**
 * Colour effects available for image filtering.
 */
public enum ColorFilter {

    /**
     * Gray Scale color.
     */
    GRAY_SCALE,

    /**
     * Sepia color.
     */
    SEPIA,

    /**
     * Binary color.
     */
    BINARY,

    /**
     * Invert color.
     */
    INVERT,

    /**
     * Alpha Blue color.
     */
    ALPHA_BLUE,

    /**
     * Alpha Pink color.
     */
    ALPHA_PINK
}

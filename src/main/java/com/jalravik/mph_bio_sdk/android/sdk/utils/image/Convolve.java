package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

/**
 * Convolution kernels available for image processing.
 */
public enum Convolve {
    /**
     * Blur.
     */
    BLUR,

    /**
     * Sharpen.
     */
    SHARPEN,

    /**
     * Edge detection.
     */
    EDGE_DETECTION,

    /**
     * Fuzzy glass.
     */
    FUZZY_GLASS
}

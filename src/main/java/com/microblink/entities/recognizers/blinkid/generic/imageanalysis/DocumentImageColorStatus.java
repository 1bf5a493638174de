package com.microblink.entities.recognizers.blinkid.generic.imageanalysis;

/**
 * Image color result in image analysis results.
 *
 */

public enum DocumentImageColorStatus {
    /** Color information not available. */
    NotAvailable,
    /** Image is black and white. */
    BlackAndWhite,
    /** Image is in color. */
    Color
}

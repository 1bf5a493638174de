package com.microblink.entities.recognizers.blinkid.generic.imageanalysis;

/**
 * Detection result in image analysis results.
 *
 */

public enum ImageAnalysisDetectionStatus {
    /** Not available */
   NotAvailable,
    /** Not detected */
   NotDetected,
    /** Detected */
   Detected
}

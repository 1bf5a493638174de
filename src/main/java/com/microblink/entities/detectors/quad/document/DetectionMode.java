/*
 * Defines three detection-mode constants, with no fields or methods.
 */
package com.microblink.entities.detectors.quad.document;

public enum DetectionMode {

    /**
     * Ordinals follow declaration order: LANDSCAPE 0, PORTRAIT 1, AUTO 2.
     */
    LANDSCAPE, PORTRAIT, AUTO

}

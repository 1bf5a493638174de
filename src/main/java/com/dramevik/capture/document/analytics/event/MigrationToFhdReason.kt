package com.dramevik.capture.document.analytics.event

/**
 * Reasons recorded when Full HD capture cannot be used, covering resolution support, frame
 * verification, hardware resources and memory.
 */
enum class MigrationToFhdReason {

    /**
     * Device doesn't support Full HD resolution pictures
     * */
    RESOLUTION_NOT_SUPPORTED,

    /**
     * Full HD frames failed verification
     * */
    FRAME_VERIFICATION_FAILURE,

    /**
     * Device does not have enough hardware resources for Full HD images
     * */
    INSUFFICIENT_HARDWARE,

    /**
     * Device does not have enough memory to take a Full HD picture
     * */
    LOW_MEMORY
}

package com.dramevik.capture.face.api.model

/**
 * Liveness modes available during capture liveness
 *
 * @param modeName internal name of the mode
 *
 * @see CaptureLivenessListener
 */
enum class Liveness(val modeName: String) {
    /**
     * Active liveness mode
     */
    ACTIVE("FACE_LIVENESS_ACTIVE"),
    /**
     * Passive liveness mode
     */
    PASSIVE("FACE_LIVENESS_PASSIVE"),
    /**
     * Passive video-based liveness mode
     */
    PASSIVE_VIDEO("FACE_LIVENESS_PASSIVE_VIDEO")
}

package com.dramevik.capture.face.api

/**
 * Enumeration that holds the different camera choices to be used
 */
enum class Camera {
    /** Configure the face capture to use front camera (aka Selfie Camera). This is the default value. */
    FRONT,

    /** Configure the face capture to use rear camera. */
    REAR;
}

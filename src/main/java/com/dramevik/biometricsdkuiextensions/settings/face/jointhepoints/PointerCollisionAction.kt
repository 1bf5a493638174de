package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

/**
 * Defines the action to take in case of a collision between the pointer and a target.
 */
enum class PointerCollisionAction {
    /**
     * do nothing
     */
    NONE,

    /**
     * hide the pointer
     */
    HIDE
}

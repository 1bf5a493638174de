package com.dramevik.facecapturesdk;

/**
 * Motion status.
 *
 * Indicates whether the face is moving.
 */
public enum MotionStatus {
    /**
     * The face is currently rotating.
     */
    ROTATION,
    /**
     * The face is currently not moving.
     */
    NOT_MOVING
}

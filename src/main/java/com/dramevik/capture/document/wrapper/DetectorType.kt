/*
 * Sets each detector's mode; only DISABLED counts as off under isDetectorEnabled.
 */
package com.dramevik.capture.document.wrapper

enum class DetectorType {
    OPTIONAL,
    MANDATORY,
    DISABLED
}

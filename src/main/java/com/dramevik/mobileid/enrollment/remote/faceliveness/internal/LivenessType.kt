/*
 * The liveness check that a remote face capture asks for, read from the launching intent's
 * "livenessType" extra by its name.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal

internal enum class LivenessType {
    NO_LIVENESS,
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO;

    companion object {
        /** An unknown or missing name gives PASSIVE, the check a remote capture does by default. */
        fun fromValue(livenessType: String?): LivenessType = entries.firstOrNull { it.name == livenessType } ?: PASSIVE
    }
}

/*
 * Lists the liveness modes that LivenessSettings can select, including one without liveness.
 */
package com.dramevik.mobileid.sdk.api.configuration

enum class LivenessType {
    NO_LIVENESS,
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO
}

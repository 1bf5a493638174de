/*
 * Liveness modes; local string settings must match these constant names exactly.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

enum class LivenessType {
    NO_LIVENESS,

    ACTIVE,

    PASSIVE,

    PASSIVE_VIDEO
}

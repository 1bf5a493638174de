/*
 * Names five challenge states, with ordinals following declaration order.
 */
package com.dramevik.biometricsdkuiextensions.model.common

enum class ChallengeState {
    PAUSED,
    UNREADY,
    STARTED_NOT_PREPARED,
    RUNNING,
    FINISHED,
}

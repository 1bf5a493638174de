/*
 * Groups the unlock analytics senders behind one entry point. The constructor builds a single
 * UnlockEventBuilderFactory from the settings and analytics, and the PIN, face and biometric
 * senders all share it. Callers pick a sender through pin(), face() or biometric(), and each
 * accessor returns the same instance on every call.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class UnlockEvent(
    settings: Settings,
    analytics: Analytics
) {

    companion object {
        /**
         * Attribute key under which the factory stores the unlock context of every event it
         * builds.
         */
        const val CONTEXT_PARAM_NAME = "Context"
    }

    /**
     * Created once and shared, so all three senders build events with the same settings and
     * analytics.
     */
    private val unlockEventBuilderFactory = UnlockEventBuilderFactory(settings, analytics)
    private val unlockPinEventSender = UnlockPinEventSender(unlockEventBuilderFactory)
    private val unlockFaceEventSender = UnlockFaceEventSender(unlockEventBuilderFactory)
    private val unlockBiometricsEventSender = UnlockBiometricEventSender(unlockEventBuilderFactory)

    fun pin(): UnlockPinEventSender = unlockPinEventSender

    fun face(): UnlockFaceEventSender = unlockFaceEventSender

    fun biometric(): UnlockBiometricEventSender = unlockBiometricsEventSender

    /**
     * The value strings become the event names, not the constant names.
     */
    enum class Tag(val value: String) {
        UNLOCK_WITH_FACE_SUCCESS("Unlock With Face Success"),
        UNLOCK_WITH_FACE_FAILURE("Unlock With Face Failure"),
        UNLOCK_WITH_PIN_SUCCESS("Unlock With PIN Success"),
        UNLOCK_WITH_PIN_FAILURE("Unlock With PIN Failure"),
        UNLOCK_WITH_BIOMETRICS_SUCCESS("Unlock With BIOMETRICS Success"),
        UNLOCK_WITH_BIOMETRICS_FAILURE("Unlock With BIOMETRICS Failure"),
        UNLOCK_WITH_BIOMETRICS_ERROR("Unlock With BIOMETRICS Error")
    }
}

/*
 * Events a registration flow emits: a UI enrollment step, a step with an optional EnrollmentError
 * payload, or a failure carrying an IpvException.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentError
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvException

/**
 * Event emitted during registration.
 */
sealed interface RegistrationEvent {
    class StepEvent(val uiEnrollmentStep: UiEnrollmentStep): RegistrationEvent
    class StepDataEvent(val uiEnrollmentStep: UiEnrollmentStep, val payload: EnrollmentError?): RegistrationEvent
    class ErrorEvent(val exception: IpvException): RegistrationEvent
}

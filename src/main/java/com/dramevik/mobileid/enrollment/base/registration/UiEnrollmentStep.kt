package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStableBase

/**
 * Sealed root for UI enrollment steps, so subtypes are limited to this module.
 */
sealed class UiEnrollmentStep : EnrollmentStableBase() {

}

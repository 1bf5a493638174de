/*
 * Abstract base for UI enrollment steps. It adds only a constructor that discards its argument.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStableBase

/**
 * Root for UI enrollment steps.
 */
abstract class UiEnrollmentStep() : EnrollmentStableBase() {
    constructor(ignored: Any?) : this()

}

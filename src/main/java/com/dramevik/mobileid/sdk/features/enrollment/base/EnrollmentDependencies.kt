package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics

class EnrollmentDependencies(val analytics: Analytics, val cache: Cache) {
    internal enum class EnrollmentEndReason(val value: String) {
        REGISTRATION_TIMEOUT("Registration Timeout"),
        REGISTRATION_CANCELLED("Registration Cancelled"),
        ENROLLMENT_END("End enrollment before activation"),
        PERMISSION_NOT_GRANTED("Permission not granted"),
        ACCEPT_TERMS("Accept Registration Terms")
    }
}

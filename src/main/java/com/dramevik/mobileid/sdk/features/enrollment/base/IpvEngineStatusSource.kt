package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Tells whether a cached enrollment (started from a business process or an in-person QR code) can be resumed.
 */
internal class IpvEngineStatusSource(private val enrollmentCreator: EnrollmentCreator) {

    fun isEnrollmentInProgress(): Boolean = enrollmentCreator.createEnrollment(emptySet()) != null
}

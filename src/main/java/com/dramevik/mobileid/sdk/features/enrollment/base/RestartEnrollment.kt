/*
 * Holds the two factories, the business process and the biometrics store together as one value; it
 * has no behaviour.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class RestartEnrollment(
    val enrollmentFactory: EnrollmentFactory,
    val uiEnrollmentFactory: UiEnrollmentFactory,
    val businessProcess: BusinessProcess,
    val biometricsStore: EnrollmentBiometricsStore
)

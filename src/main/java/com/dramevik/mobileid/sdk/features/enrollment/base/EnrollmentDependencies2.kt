package com.dramevik.mobileid.sdk.features.enrollment.base

internal class EnrollmentDependencies2(
    val enrollmentFactory: EnrollmentFactory,
    val uiEnrollmentFactory: UiEnrollmentFactory,
    val businessProcess: BusinessProcess,
    val biometricsStore: EnrollmentBiometricsStore,
)

package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Base of the enrollment steps; UiEnrollmentStep in the enrollment module extends it.
 */
abstract class EnrollmentStableBase

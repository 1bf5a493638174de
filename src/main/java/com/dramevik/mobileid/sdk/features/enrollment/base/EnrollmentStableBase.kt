package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
sealed class EnrollmentStableBase

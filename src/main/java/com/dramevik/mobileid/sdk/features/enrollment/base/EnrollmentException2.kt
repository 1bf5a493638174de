package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Enrollment failure carrying a message.
 * @param message Message associated to the exception.
 */
class EnrollmentException2(message: String): Exception(message)

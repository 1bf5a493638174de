package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Enrollment service that EnrollmentApiProvider creates along with the others; the code makes no request
 * through it yet, so it declares no endpoint.
 */
interface DocumentApi

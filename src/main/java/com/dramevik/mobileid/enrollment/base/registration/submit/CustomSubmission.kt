package com.dramevik.mobileid.enrollment.base.registration.submit

/**
 * Submission with a custom path and body.
 *
 * @property path Path of the submission
 * @property body Object representing submission data (customized)
 */
class CustomSubmission(
    val path: String,
    val body: Any,
) : Submission

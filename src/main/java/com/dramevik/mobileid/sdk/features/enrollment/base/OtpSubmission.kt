/*
 * Holds a one-time password string as a submission, with no validation.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

class OtpSubmission(val otp: String) : Submission

/*
 * Holds a one-time passcode and an optional reference as a Submission.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

class OtpReferenceSubmission(val otp: String, val reference: String?) : Submission

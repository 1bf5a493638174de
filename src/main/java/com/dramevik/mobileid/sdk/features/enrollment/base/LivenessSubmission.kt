/*
 * Carries the face capture session id together with the encrypted metadata and master secret as
 * one Submission.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

internal class LivenessSubmission(
    val faceLiveCaptureSessionId: String,
    val encryptedMetaData: String,
    val encryptedMasterSecret: String
) : Submission

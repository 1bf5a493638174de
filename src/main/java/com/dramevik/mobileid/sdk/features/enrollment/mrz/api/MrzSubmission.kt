/*
 * Suspending contract that takes captured MRZ lines and reports the outcome as an MrzSubmitResult.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

interface MrzSubmission {
    suspend fun submit(mrzLines: List<String>): MrzSubmitResult
}

package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * A screen that waits for the binding token read from an SMS by [SmsRetrieverController].
 */
interface EnrollmentScreen {
    fun onTokenReceived(token: String)
}

/*
 * Wraps the OTP code string that the OTP submissions send.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

data class OTP(val code: String)

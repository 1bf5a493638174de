/*
 * Wraps the phone number string used by the phone submissions.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

data class PhoneNumber(val number: String)

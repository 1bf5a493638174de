/*
 * Immutable value type grouping a transaction ID, access token, URI and OTP, compared by value.
 */
package com.dramevik.mobileid.enrollment.registration

import java.net.URI

data class InPersonQrCode(val transactionId: String, val accessToken: String, val url: URI, val otp: String)

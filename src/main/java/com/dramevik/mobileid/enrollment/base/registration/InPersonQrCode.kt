package com.dramevik.mobileid.enrollment.base.registration

import java.net.URI

/**
 * The QR code used for in person enrollment
 *
 * @param transactionId In person transaction Id
 * @param url QR code url
 * @param otp QR code otp
 */
data class InPersonQrCode(
    val transactionId: String,
    val accessToken: String,
    val url: URI,
    val otp: String
)

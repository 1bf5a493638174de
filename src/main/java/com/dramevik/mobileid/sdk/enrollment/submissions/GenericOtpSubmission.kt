/*
 * Submits an OTP code, optionally with client encryption parameters, as a string map that
 * buildBody builds at construction.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment

class GenericOtpSubmission(
    otp: OTP,
    encryption: ClientEncryption? = null,
) : Enrollment.Submission {
    override val path: String = "transactions/{transactionId}/otp"
    override val body = buildBody(otp, encryption)

    companion object {
        // otp is always put. A non-null encryption adds publicKey and randomIV, giving three
        // entries instead of one.
        fun buildBody(otp: OTP, encryption: ClientEncryption?) = hashMapOf<String, String>().apply {
            if (encryption != null) {
                put("otp", otp.code)
                put("publicKey", encryption.publicKey)
                put("randomIV", encryption.iv)
            } else {
                put("otp", otp.code)
            }
        }
    }
}

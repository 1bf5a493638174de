/*
 * Binds a phone number by submitting it with an OTP code to a path that, unlike the others, has no
 * {transactionId} placeholder.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment

class OtpSubmission(phoneNumber: PhoneNumber, otp: OTP): Enrollment.Submission {
    override val path: String = "transactions/phone-binding"
    override val body: HashMap<String, String> = hashMapOf<String, String>().apply {
        put("identifier", phoneNumber.number)
        put("otpValue", otp.code)
    }
}

/*
 * Submits a phone number under the identifier key to a phone-channel path containing a
 * {transactionId} placeholder.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment

class PhoneInfoSubmission(phoneNumber: PhoneNumber): Enrollment.Submission {
    override val path: String = "transactions/{transactionId}/phone-channel"
    override val body: HashMap<String, String> = hashMapOf<String, String>().apply {
        put("identifier", phoneNumber.number)
    }
}

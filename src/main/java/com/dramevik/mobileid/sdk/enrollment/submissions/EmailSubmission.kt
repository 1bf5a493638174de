/*
 * Submits an email address as a single-entry map under the IDENTIFIER key.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment
import com.dramevik.mobileid.sdk.features.enrollment.base.Email

class EmailSubmission(email: Email) : Enrollment.Submission {
    override val path: String = "transactions/{transactionId}/email-channel"
    /**
     * The address is read once, when the submission is constructed.
     */
    override val body: HashMap<String, String> = hashMapOf<String, String>().apply {
        put(IDENTIFIER, email.address)
    }

    companion object {
        @Deprecated("") const val IDENTIFIER = "identifier"
    }
}

/*
 * Ends a transaction by sending a fresh random UUID merged with caller entries.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment
import java.util.UUID

class EnrollmentEndSubmission(
    val data: Map<String, String> = emptyMap()
) : Enrollment.Submission {
    override val path: String = "transactions/{transactionId}/end"

    override val body = hashMapOf<String, String>().apply {
        put("uuid", UUID.randomUUID().toString())
        // This runs after the UUID is put, so a "uuid" key in data replaces the generated value.
        putAll(data)
    }
}

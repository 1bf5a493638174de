package com.dramevik.mobileid.enrollment.base.email

import com.dramevik.mobileid.sdk.features.enrollment.base.Email

/**
 * Sending contract for an Email; the return type gives callers no delivery result.
 */
interface EmailSender {
    fun send(email: Email)
}

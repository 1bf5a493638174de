package com.dramevik.mobileid.enrollment.base.email

import com.dramevik.mobileid.sdk.features.enrollment.base.EmailMessage

/**
 * Sending contract for an EmailMessage; the return type gives callers no delivery result.
 */
interface EmailSender {
    fun send(email: EmailMessage)
}

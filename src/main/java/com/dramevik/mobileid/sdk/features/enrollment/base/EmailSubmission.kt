package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

internal class EmailSubmission(emailInfo: String) : Submission {
    internal val email: String = emailInfo

    fun getEmail(): String {
        return this.email
    }
}

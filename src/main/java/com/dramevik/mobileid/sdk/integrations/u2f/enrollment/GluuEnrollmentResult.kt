/*
 * Models the three outcomes of an enrollment: success, an existing registration, or failure
 * carrying the auth server exception.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.enrollment

import com.dramevik.mobileid.sdk.integrations.u2f.AuthServerException

sealed class GluuEnrollmentResult {
    object Success : GluuEnrollmentResult()
    object AlreadyExists : GluuEnrollmentResult()
    class Failure(val exception: AuthServerException) : GluuEnrollmentResult()
}

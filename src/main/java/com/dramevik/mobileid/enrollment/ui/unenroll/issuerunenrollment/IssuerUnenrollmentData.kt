/*
 * Wraps the deleted credentials in one Serializable payload and exposes their ids and friendly
 * names as two lists in the same order.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import java.io.Serializable

class IssuerUnenrollmentData(val deletedCredentialsData: List<DeletedCredentialData>) : Serializable {
    /**
     * Recomputed on each access; entry i here and entry i of friendlyNames come from the same
     * credential.
     */
    val ids: List<String>
        get() = deletedCredentialsData.map { it.id }
    val friendlyNames: List<String>
        get() = deletedCredentialsData.map { it.friendlyName }

    companion object {
        /**
         * Builds a payload holding a single credential.
         */
        fun single(deletedCredentialData: DeletedCredentialData): IssuerUnenrollmentData {
            return IssuerUnenrollmentData(listOf(deletedCredentialData))
        }
    }
}

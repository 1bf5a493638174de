/*
 * An enrollment option with friendly names, a credential type, and flags for activation-token or
 * remote enrollment.
 */
package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.wallet.CredentialType

interface EnrollmentCandidate {
    val friendlyNames: Map<String, String>

    val isActivationTokenEnrollmentAvailable: Boolean
    val isRemoteEnrollmentAvailable: Boolean
    val credentialType: CredentialType
}

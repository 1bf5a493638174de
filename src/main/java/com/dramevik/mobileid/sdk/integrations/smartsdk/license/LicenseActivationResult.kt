package com.dramevik.mobileid.sdk.integrations.smartsdk.license

import com.dramevik.mobileid.sdk.integrations.smartsdk.LkmsActivationError

/**
 * Result of license activation.
 */
sealed interface LicenseActivationResult {
    object Success : LicenseActivationResult
    class Failure(val activationError: LkmsActivationError) : LicenseActivationResult
}

package com.dramevik.mobileid.sdk.integrations.smartsdk.license

/**
 * License activator.
 */
interface License {
    /**
     * Activate license.
     * @return Activation result.
     */
    suspend fun activate(): LicenseActivationResult
}

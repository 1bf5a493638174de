package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import com.dramevik.mobileid.sdk.core.config.LkmsSettings
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.Lkms

internal class LkmsActivationStep(
    private val settings: LkmsSettings,
) : EnrollmentStepProvider {

    override val priority: Int = 5
    override val name: String = "BIO_SDK_ACTIVATION"

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        lastResponse.status.expectedData?.remove("BIO_SDK_ACTIVATION")

        val licenseManagement = Lkms(
            settings.serverUrl,
            settings.apiKey,
            settings.profileId
        )
        return LkmsLicenseSession(licenseManagement)
    }
}

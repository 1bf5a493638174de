package com.dramevik.common.capturesdk.core.license

import android.content.Context
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense
import com.jalravik.lkms.android.sdk.lkms_core.service.LkmsCore

/**
 * Asks the licence server to renew an expired licence.
 */
internal class RenewLicenseAction(
    private val context: Context,
    private val manager: LicenseManager,
    private val license: ILkmsLicense
) {
    fun perform(): ILkmsLicense = LkmsCore.renewLicenseV3(
        context, manager.networkSettings, manager.serverUrl, manager.apiKey, license
    )
}

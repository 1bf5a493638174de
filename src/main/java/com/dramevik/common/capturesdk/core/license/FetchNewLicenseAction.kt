package com.dramevik.common.capturesdk.core.license

import android.content.Context
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense
import com.jalravik.lkms.android.sdk.lkms_core.service.LkmsCore

/**
 * Asks the licence server for a new licence for the manager's profile.
 */
internal class FetchNewLicenseAction(
    private val context: Context,
    private val manager: LicenseManager
) {
    fun perform(): ILkmsLicense = LkmsCore.createLicenseV3(
        context, manager.networkSettings, manager.serverUrl, manager.apiKey, manager.profileId
    )
}

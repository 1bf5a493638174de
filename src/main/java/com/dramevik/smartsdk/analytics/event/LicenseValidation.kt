/*
 * Holds the analytics record of a license check: id, expiration string and status.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.license.android.sdk.license.LicenseStatus

internal data class LicenseValidation(
    val id: String,
    val expirationDate: String,
    val status: LicenseStatus
)

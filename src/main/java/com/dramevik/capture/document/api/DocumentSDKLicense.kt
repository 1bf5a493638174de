/*
 * Holds license data in read-only properties and passes validity checks to LicenseManager with the
 * given context and itself.
 */
package com.dramevik.capture.document.api

import android.content.Context
import java.util.Date

/**
 * CaptureDocument SDK license class implementation
 */
internal class DocumentSDKLicense(
    override val id: String,
    override val features: List<String>,
    override val expirationDate: Date,
    override val version: String,
) : License {
    override fun isValid(context: Context) = LicenseManager.validateLicense(context, this)
}

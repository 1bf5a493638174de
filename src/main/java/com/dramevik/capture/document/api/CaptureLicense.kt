/*
 * Declares the license contract. Activation suspends and may throw LkmsException, reset may throw
 * LkmsUnsatisfiedLinkException, and getLicense returns the current license or null.
 */
package com.dramevik.capture.document.api

import android.content.Context
import com.dramevik.capture.document.api.model.LicenseConfiguration
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException

interface CaptureLicense {

    @Throws(LkmsException::class)
    suspend fun activate(
        context: Context,
        configuration: LicenseConfiguration?,
    ): License

    @Throws(LkmsUnsatisfiedLinkException::class)
    fun reset(context: Context)

    fun getLicense(): License?
}

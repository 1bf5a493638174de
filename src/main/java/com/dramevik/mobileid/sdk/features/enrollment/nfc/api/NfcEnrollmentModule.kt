/*
 * Builds the feature's Koin module from config and lists it with the smart NFC module so both can
 * be loaded together.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.SmartNfcModule
import org.koin.dsl.module

object NfcEnrollmentModule {
    fun module() = module {
        config()
    }

    fun modules() = listOf(
        module(),
        SmartNfcModule.module()
    )
}

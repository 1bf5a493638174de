/*
 * Declares the Koin definitions for the MRZ enrollment view models and groups them with the Smart
 * NFC module.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing.MrzProcessingViewModel
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.SmartNfcModule
import org.koin.core.module.Module
import org.koin.dsl.module

object MrzEnrollmentModule {
    fun module(): Module = module {
        // A factory definition builds a new instance on every request.
        factory<CaptureMrzViewModel>(definition = CaptureMrzViewModelFactory)
        factory<MrzProcessingViewModel>(definition = MrzProcessingViewModelFactory)
    }

    /**
     * Callers load both lists together so the Smart NFC dependencies are present as well.
     */
    fun modules(): List<Module> = listOf(module(), SmartNfcModule.module())

}

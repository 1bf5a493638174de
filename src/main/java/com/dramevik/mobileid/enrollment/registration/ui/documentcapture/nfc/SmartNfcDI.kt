package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.nfc

import android.app.Activity
import enrollment.EnrollmentCallback
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of SmartNfcDialog (the SDK's container, DependenciesStore): its view model, built with the dialog's activity. */
object SmartNfcDI {
    fun module(): Module = module {
        viewModel { params -> EnrollmentCallback(params.getOrNull<Activity>()) }
    }
}

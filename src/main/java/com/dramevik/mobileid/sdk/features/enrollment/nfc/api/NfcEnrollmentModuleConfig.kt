package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel
import org.koin.core.module.Module

/**
 * Factories give a new view model on each request; constructor arguments come from the container.
 */
internal val config: Module.() -> Unit = {
    factory { NfcCaptureViewModelFactory(this, it) as NfcCaptureViewModel }
    factory { NfcEnrollmentViewModelFactory(this, it) as NfcEnrollmentViewModel }
    factory { NfcTutorialViewModel() }
}

package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import com.dramevik.mobileid.enrollment.base.error.EnrollmentErrorBroadcast
import com.dramevik.mobileid.enrollment.capture.barcode.BackBarcodeSink
import com.dramevik.mobileid.enrollment.capture.barcode.ResultSink
import com.dramevik.mobileid.enrollment.error.ErrorHandler
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import platform.core.analytics.session.ScanSession

/**
 * Koin definitions of CaptureIDBackActivity (the app's container). The enrolment's error broadcast
 * and its image cache live in the enrollment SDK's Koin; they are looked up there when used.
 */
object CaptureIdBackDI {
    fun module(): Module = module {
        viewModel { CaptureIDBackViewModel() }
        factory { ErrorHandler { DependenciesStore.koin.get<EnrollmentErrorBroadcast>() } }
        factory<ResultSink> {
            BackBarcodeSink(DocumentImagesStore(DependenciesStore.koin.get<EnrollmentCacheProvider>().createCache()))
        }
        single { ScanSession(get()) }
    }
}

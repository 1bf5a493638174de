package com.dortavan.eid.di

import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** QR scanning: the scanner view model gets the scanning screen's handler as its parameter. */
val scannerModule = module {
    viewModel { (qrHandler: QrHandler) -> ScannerViewModel(get(), get(), get(), qrHandler) }
    single { ConnectivityService(androidContext()) }
    single { InPersonActivationTokenHandler(get()) }
}

package com.dortavan.eid.di

import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import com.dramevik.mobileid.pinmanagement.PinErrorFlow
import com.dramevik.mobileid.pinmanagement.PinFlowStateAdapter
import com.dramevik.mobileid.pinmanagement.PinFlowViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Creating and changing the PIN. */
val pinManagementModule = module {
    single { MidSdkPinManager(get()) }
    factory { PinErrorFlow(get()) }
    factory { PinFlowStateAdapter(get(), get(), get()) }
    viewModel { PinFlowViewModel(get(), get(), get(), get(), get()) }
    factory { UpdatePinController(get(), get()) }
}

package com.dramevik.mid.requests.ui.active

import com.dramevik.mobileid.sdk.di.DependenciesStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What RequestActiveFragment injects beside the app's modules: its view model, on the SDK's requests.
 */
val requestActiveModule = module {
    viewModel { RequestViewModel(DependenciesStore.koin.get()) }
}

package com.dramevik.mid.requests.ui.active

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What RequestActiveFragment2 injects beside the app's modules: its view model.
 */
val requestActiveModule = module {
    viewModel { RequestViewModel(get()) }
}

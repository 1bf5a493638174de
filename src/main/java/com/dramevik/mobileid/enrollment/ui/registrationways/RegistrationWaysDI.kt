package com.dramevik.mobileid.enrollment.ui.registrationways

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of RegistrationWaysActivity: its view model (the screen's ContextProvider parameter is not needed). */
object RegistrationWaysDI {
    fun module(): Module = module {
        viewModel {
            RegistrationWaysViewModel(
                resourcesProvider = get(),
                enrollmentMethods = get(),
                enrollmentController = get()
            )
        }
    }
}

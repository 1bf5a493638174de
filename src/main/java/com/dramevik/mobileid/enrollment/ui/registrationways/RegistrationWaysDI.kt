package com.dramevik.mobileid.enrollment.ui.registrationways

import com.dramevik.mobileid.common.context.ContextProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of RegistrationWaysActivity: its view model, given the screen's ContextProvider to navigate with. */
object RegistrationWaysDI {
    fun module(): Module = module {
        viewModel { (contextProvider: ContextProvider) ->
            RegistrationWaysViewModel(
                contextProvider = contextProvider,
                resourcesProvider = get(),
                enrollmentMethods = get(),
                enrollmentController = get()
            )
        }
    }
}

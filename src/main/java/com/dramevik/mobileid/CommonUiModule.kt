/*
 * Registers UI dependencies with Koin: a fresh TransferDataViewModel built from ResourcesProvider
 * on each request, and one shared NoConnectionSnackbarController.
 */
package com.dramevik.mobileid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.model.TransferDataViewModel
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import org.koin.dsl.module

object CommonUiModule {

    fun module() = module {
        factory { TransferDataViewModel(get<ResourcesProvider>()) }
        single { NoConnectionSnackbarController(get()) }
    }

}

package com.dortavan.eid.document

import com.dramevik.mid.unlock.UnlockManager
import com.dramevik.mobileid.accountlocked.AccountLockedViewModel
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.documentrenderer.viewmodel.DocumentRendererViewModel
import com.dramevik.mobileid.documentrenderer.viewmodel.RendererStateViewModel
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import platform.common.core.events.EventBus

object DocumentDI {

    /**
     * The rendered document screen: its view models (the renderer ones are shared with the host activity), the
     * app's lock and account checks, and the bus of the SDK's events. Its banner view model comes from ProfileDI, its
     * menu's (DocumentMenuViewModel) from the app's KoinModules.
     */
    fun module() = module {
        single { UnlockManager(get()) }
        single { EventBus(get()) }
        factory { AccountLockedViewModel(get()) }
        viewModel { DocumentViewModel(get(), RenderDocument(get(), Json())) }
        viewModel { RendererStateViewModel() }
        viewModel { DocumentRendererViewModel() }
    }
}

package com.dortavan.eid.ui.profile

import com.dramevik.mobileid.common.session.SessionManager
import com.dramevik.mobileid.main.ui.remoterenewal.RemoteRenewalBannerService
import com.dramevik.mobileid.privacy.permission.state.PrivacyController
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ProfileDI {

    /**
     * The profile screen's view models, the session and its privacy state. The screen's banner shows the remote
     * renewal banner, as the main activity's does.
     */
    fun module() = module {
        single { SessionManager() }
        single { PrivacyController(get()) }
        viewModel { ProfileViewModel(get()) }
        viewModel { BannerViewModel(get<RemoteRenewalBannerService>(), get()) }
    }
}

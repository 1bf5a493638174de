/*
 * Declares the Koin dependency graph for the document details screen: shared singletons for
 * navigation, lockout handling and three use cases, a factory for the details information use
 * case, and a view model definition that pulls all of these together by type.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetDocumentDetailsInformationUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetPrivacyFilterVisibilityUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetRealIDStateUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetSingleCredentialModePluginUseCase
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val documentDetailsModule = module {

    single { DocumentDetailsNavigator() }
    // Both dependencies are resolved by type from other modules; because this is a single, one
    // instance is shared by every details view model.
    single { DocumentDetailsLockoutHandler(get(), get()) }

    // The banner state flow is passed in as a parameter by the view model definition, so each
    // details view model gets its own use case.
    factory { (bannerStateFlow: StateFlow<BannerState>) ->
        GetDocumentDetailsInformationUseCase(
            get(),
            get(),
            RenderDocument(
                get(),
                Json()
            ),
            get(),
            get(),
            bannerStateFlow,
        )
    }

    single { GetPrivacyFilterVisibilityUseCase(get()) }
    single { GetRealIDStateUseCase(get(), get(), get(), get()) }
    single { GetSingleCredentialModePluginUseCase(get()) }

    // Koin destructures these parameters by position, so callers must pass credential info, then
    // the banner flow, then the identifier, in that order; the other get() calls are matched by
    // the constructor's parameter types.
    viewModel { (credentialInfo: CredentialBaseInfo, bannerState: StateFlow<BannerState>, credentialIdentifier: CredentialIdentifier) ->
        DocumentDetailsViewModel(
            credentialInfo,
            credentialIdentifier,
            get(),
            get(),
            get(),
            get { parametersOf(bannerState) },
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

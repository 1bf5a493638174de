package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.credentialslocked.CredentialsLockedScreenInfoProvider
import com.dramevik.mobileid.credentialslocked.CredentialsLockedViewModel
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Scopes: factory gives a new instance per get, single one shared instance per Koin container, and
 * viewModel one instance per ViewModelStoreOwner, kept across configuration changes.
 */
val mainActivityModule = module {
    viewModel<CredentialsLockedViewModel>(definition = CredentialsLockedViewModelFactory)
    factory<MainActivityEventsHandler>(definition = MainActivityEventsHandlerFactory)
    factory<WalletRenderStatusChangedService>(definition = WalletRenderStatusChangedServiceFactory)
    factory<WalletCredentialsLockedSnackBarController>(definition = WalletCredentialsLockedSnackBarFactory)
    factory<WalletCancellationService>(definition = WalletCancellationServiceFactory)

    // These two are singletons, so they must not hold per-screen objects such as Views; their
    // factories read no parameters.
    single<CredentialsLockedScreenInfoProvider>(definition = CredentialsLockedScreenInfoProviderFactory)
    single<RequestService>(definition = RequestServiceFactory)
}

/*
 * Registers the remote renewal dependencies with Koin. The repository and ApplicationData both
 * draw on a SharedPreferences file named by the constant below, obtained through CacheModule using
 * the resolving scope. Services, requests and data are singletons, while each view model is
 * created per owner through the viewModel DSL. Every untyped get() resolves by parameter type, so
 * each such type must be registered in some loaded module.
 */
package com.dramevik.mobileid.remoterenewal

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.remoterenewal.api.RemoteRenewalApi
import com.dramevik.mobileid.remoterenewal.model.ApplicationData
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalRequests
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalService
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel
import com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel
import com.dramevik.mobileid.remoterenewal.ui.paymentscreen.RemoteRenewalPaymentViewModel
import com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel
import com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel
import com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

object RemoteRenewalModule {

    const val REMOTE_RENEWAL_SHARED_PREFS_FILE_NAME = "remote_renewal_shared_prefs"

    fun module() = module {

        single { RemoteRenewalRepository(remoteRenewalStorage()) }

        single { RemoteRenewalService(get(), get()) }

        viewModel { RemoteRenewalDataTransferViewModel(get()) }

        // The API implementation comes from ApiProvider, which must be registered in another
        // module.
        single { RemoteRenewalRequests(get<ApiProvider>().createService(RemoteRenewalApi::class.java), get()) }

        single { ApplicationData(sharedPrefs()) }

        viewModel { RemoteRenewalPaymentEntryViewModel(get()) }

        viewModel { RemoteRenewalPaymentViewModel() }

        viewModel { RemoteRenewalRenewedSuccessfullyViewModel() }

        viewModel { RemoteRenewalInformationViewModel(get<Settings>()) }

        viewModel { RemoteReplaceInformationViewModel(get<Settings>()) }

        viewModel { RemoteRenewalAddressViewModel(get()) }
    }

    /**
     * A Scope receiver lets these helpers run inside definition lambdas; each call builds a new
     * Json.
     */
    private fun Scope.remoteRenewalStorage() = RemoteRenewalStorage(sharedPrefs(), Json())

    private fun Scope.sharedPrefs() = CacheModule.sharedPrefs(this, REMOTE_RENEWAL_SHARED_PREFS_FILE_NAME)
}

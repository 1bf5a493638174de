/*
 * Builds the list of credentials a user can pick from to share their ID, and wires each item's
 * navigation. When `credentials` is first observed, `prepareCredentials` takes one snapshot of the
 * enrolled credentials and drops cancelled ones. It turns each remaining credential into a
 * `CredentialViewModel` that carries a command to open `ShareIdActivity`. The screen must then
 * call `observeItemsNavigation` so each item's navigation events are handled under its lifecycle.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.filterNotCancelledCredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.getSafeJurisdictionId
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import kotlinx.coroutines.flow.first

class ShareIdDocumentSelectionViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val serverTimestampStore: ServerTimestampStore,
    private val credentialsService: CredentialsService,
    private val localeFromResources: LocaleFromResources,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The builder runs in the view model's coroutine context, so it is cancelled with the view
     * model, and it emits a single list.
     */
    val credentials: LiveData<List<CredentialViewModel>> =
        liveData(viewModelScope.coroutineContext) { emit(prepareCredentials()) }

    private suspend fun prepareCredentials(): List<CredentialViewModel> {
        // The locale is read once, so the friendly name and every item's text use the same locale
        // for the whole list.
        val locale = localeFromResources.get().toString()
        // Only the first value of the enrolled-credentials flow is taken, so later changes to that
        // flow do not update this list.
        return credentialsService.enrolledCredentials
            .first()
            .filterNotCancelledCredentialData()
            .map { data ->
                val name = data.getFriendlyNameFor(locale)
                val documentType = data.attributes.getSafeDocumentType()
                val jurisdictionId = data.attributes.getSafeJurisdictionId()
                // These argument keys are what the share flow receives; the name, document type
                // and jurisdiction travel with the credential id.
                val action = NavigationCommand.ToFlow(
                    destination = ShareIdActivity::class.java,
                    arguments = mapOf(
                        "credentialId" to data.id,
                        "credentialName" to name,
                        "documentType" to documentType,
                        "jurisdictionId" to jurisdictionId
                    )
                )

                CredentialViewModel.create(
                    data,
                    locale,
                    resourcesProvider,
                    serverTimestampStore,
                    action
                )
            }
    }

    fun observeItemsNavigation(lifecycleOwner: LifecycleOwner) {
        // Each emitted list registers navigation observers for its own items.
        credentials.observe(lifecycleOwner) { list ->
            list.forEach { it.observeNavigation(lifecycleOwner) }
        }
    }
}

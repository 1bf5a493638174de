/*
 * Backs a screen that lists the privacy contexts available for one credential and records which
 * one the user picks. load builds the list in the background and posts it. onClick and
 * onDirectNavigation set the shared selected value, which a later load passes to the localizer.
 * close and onClick navigate through the delegated navigator.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.issuancerepository.documentType
import com.dramevik.mid.issuancerepository.jurisdictionId
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.LocalizedPrivacyConfigurationProvider
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacySelectionWalletViewModel(
    private val localizedPrivacyConfigurationProvider: LocalizedPrivacyConfigurationProvider,
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val credentialsAdapter: CredentialsAdapter) :
    ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory("PrivacySelectionWalletViewModel")

    private val _privacySelectionViewModels = MutableLiveData<List<PrivacyContextItemViewModel>>(emptyList())
    var privacySelectionViewModels: LiveData<List<PrivacyContextItemViewModel>> = _privacySelectionViewModels

    private val _selected = MutableLiveData<PrivacyContextItemViewModel>()
    val selected: LiveData<PrivacyContextItemViewModel> = _selected
    val errorEvent = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * Index of the visible tab, starting at the first tab. It is meant for two-way binding through
     * the mid:selectedTab adapters.
     */
    val selectedTab = MutableLiveData(0)

    /**
     * Looks up the credential by id and keys its configuration on document type and jurisdiction.
     * The context with id "featured" is dropped before localizing. Any exception from these steps
     * is logged and emitted once as errorEvent, and the list keeps its previous value, which is
     * empty on a first load.
     */
    fun load() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val credential = credentialsAdapter.getCredential(credentialBaseInfo.id)
            val credentialIdentifier = CredentialIdentifier.create(credential.attributes.documentType, credential.attributes.jurisdictionId)
            val configuration = privacyContextConfigurationService.getConfiguration(credentialIdentifier).privacyContexts.filterNot { it.id == "featured" }
            // selected.value is read on the IO thread. It is null until onClick or
            // onDirectNavigation has run, so a first load localizes with no selected id.
            val privacySelectionViewModels = localizedPrivacyConfigurationProvider.getLocalized(selected.value?.id, configuration)
            // LiveData.value may only be set on the main thread, so the result is posted there.
            withContext(Dispatchers.Main) {
                _privacySelectionViewModels.value = privacySelectionViewModels
            }
        } catch (e: Exception) {
            log.e("Error on loading data", e)
            errorEvent.emit()
        }
    }

    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    fun onDirectNavigation() {
        // Selects the provider's full-information context without the user choosing from the list.
        _selected.value = localizedPrivacyConfigurationProvider.getFullInformationContext()
    }

    /**
     * Stores the tapped item as the selection before navigating. It then opens the privacy screen
     * with this credential's id and name.
     */
    fun onClick(privacyContextItemViewModel: PrivacyContextItemViewModel) {
        _selected.value = privacyContextItemViewModel
        navigate(NavigationCommand.To(PrivacyContextSelectionFragmentDirections.toPrivacyFragment(credentialBaseInfo.id, credentialBaseInfo.name, false)))
    }
}

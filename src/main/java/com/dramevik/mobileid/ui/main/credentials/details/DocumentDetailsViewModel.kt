/*
 * Builds the state for one credential's details screen. It loads the credential through the
 * adapter, turns it into display information and a RealID state with use cases, and exposes both
 * as state flows. Update and MSO update events for the same credential id rebuild that state. Any
 * exception while building replaces the information with Error and fires an error event. Once the
 * lockout check returns false, cancellation and render status events for the credential trigger
 * navigation back to the documents list through the delegated Navigator.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.credentialMsoUpdated
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.ShareIDConfigurationProvider
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetCancellationEventsStreamMultipleCredentialsForSelectedCredentialUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetDocumentDetailsInformationUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetPrivacyFilterVisibilityUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetRealIDStateUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetRenderStatusChangeEventsStreamMultipleCredentialsForSelectedCredentialUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetSingleCredentialModePluginUseCase
import com.dramevik.mobileid.ui.main.credentials.details.usecases.RealIDState
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * credentialBaseInfo.id is the key for the initial load, every event filter and the deletion
 * check, so everything this class shows follows that one credential.
 */
internal class DocumentDetailsViewModel(
    private val credentialBaseInfo: CredentialBaseInfo,
    private val credentialIdentifier: CredentialIdentifier,
    private val credentialsAdapter: CredentialsAdapter,
    private val documentDetailsNavigator: DocumentDetailsNavigator,
    private val documentDetailsLockoutHandler: DocumentDetailsLockoutHandler,
    private val getDocumentDetailsInformationUseCase: GetDocumentDetailsInformationUseCase,
    private val getRealIDStateUseCase: GetRealIDStateUseCase,
    private val getPrivacyFilterVisibilityUseCase: GetPrivacyFilterVisibilityUseCase,
    getSingleCredentialModePluginUseCase: GetSingleCredentialModePluginUseCase,
    private val sharedIDConfiguration: ShareIDConfigurationProvider,
    appFeaturesObjects: AppFeaturesObjects,
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory("DocumentDetailsViewModel")

    private val getRenderStatusChangeEventsStream =
        GetRenderStatusChangeEventsStreamMultipleCredentialsForSelectedCredentialUseCase(
            credentialsAdapter
        )

    private val getCancellationEventsStream =
        GetCancellationEventsStreamMultipleCredentialsForSelectedCredentialUseCase(
            credentialsAdapter
        )
    /**
     * Holds Empty until the first refresh finishes, and Error after any refresh throws; a later
     * successful refresh replaces Error again.
     */
    private val _documentDetailsInformation =
        MutableStateFlow<DocumentDetailsInformation>(DocumentDetailsInformation.Empty)
    private val _realIDState = MutableStateFlow<RealIDState>(RealIDState.Default)

    val documentDetailsInformation: StateFlow<DocumentDetailsInformation> = _documentDetailsInformation
    /**
     * Because sharing starts lazily, the mapping runs only once something collects it, and
     * collectors get emptyList until the first mapped value arrives.
     */
    val columnItems = documentDetailsInformation.map { it.columnFields }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val realIDState = _realIDState.asStateFlow()
    /**
     * The use case runs once, on the first collection, and the flow reports false until that call
     * returns.
     */
    val privacyFilterVisibility: StateFlow<Boolean> = flow {
        emit(getPrivacyFilterVisibilityUseCase.invoke(credentialIdentifier))
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The share button is shown only when ISO sharing is among the configured app features.
    val shareIdButtonVisibility: StateFlow<Boolean> =
        MutableStateFlow(appFeaturesObjects.hasFeature(AppFeatureObject.IsoShare))

    val errorEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val attributesLoader = LoaderLiveData()
    /**
     * Read a single time at construction, so later changes to the plugin are not reflected in this
     * instance.
     */
    val isSingleCredentialModeEnabled = getSingleCredentialModePluginUseCase.invoke()

    /**
     * All four calls launch or register coroutines in viewModelScope, so they run for as long as
     * the view model lives. handleLockout may start the cancellation and render status observers
     * later than the others, because it first waits for the lockout result.
     */
    init {
        loadValues()
        registerUpdateListener()
        registerMsoUpdateListener()
        handleLockout()
    }

    /**
     * Each new information value makes every ExpiryWalletItem in rowFields observe navigation with
     * the given owner. A caller that invokes this more than once starts more than one such
     * collection. flowWithLifecycle collects only while the owner's lifecycle is at least STARTED.
     */
    fun observeNavigationOnUpdate(lifecycleOwner: LifecycleOwner) {
        documentDetailsInformation
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach {
                it.rowFields
                    .filterIsInstance<WalletItem.ExpiryWalletItem>()
                    .forEach { item -> item.observeNavigation(lifecycleOwner) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Both branches go to root. Example: for deleted ids ["a"] and shown id "a", the first branch
     * matches. For shown id "b", navigation happens only if the adapter reports a single
     * credential; otherwise nothing happens.
     */
    fun onCredentialDeleted(credentialsId: List<String>) = viewModelScope.launch {
        when {
            credentialsId.contains(credentialBaseInfo.id) -> navigate(
                documentDetailsNavigator.toRoot()
            )
            credentialsAdapter.isSingleCredential() -> navigate(
                documentDetailsNavigator.toRoot()
            )
        }
    }

    fun navigateToIso() {
        navigate(documentDetailsNavigator.toIso(credentialBaseInfo, credentialIdentifier))
    }

    fun initSharedIdConfiguration(credentialIdentifier: CredentialIdentifier) {
        viewModelScope.launch {
            sharedIDConfiguration.getConfiguration(credentialIdentifier)
        }
    }

    /**
     * The credential is read on the IO dispatcher, and the state is then computed and written on
     * Main. The use case therefore runs on the main thread here, unlike in
     * refreshDocumentDetailsInformation.
     */
    fun refreshRealID() = viewModelScope.launch(Dispatchers.IO) {

        val data = credentialsAdapter.getCredential(credentialBaseInfo.id)
        withContext(Dispatchers.Main) {
            _realIDState.update {
                getRealIDStateUseCase.invoke(data)
            }
        }
    }

    /**
     * A true result from the lockout handler means the cancellation and render status observers
     * are never started for this view model.
     */
    private fun handleLockout() = viewModelScope.launch {
        if (!documentDetailsLockoutHandler.handleLockoutsWithResult()) {
            observeForCancellation()
            observeForRenderStatus()
        }
    }

    /**
     * The content of each event is ignored; any emission for this id navigates back, and several
     * emissions navigate back several times.
     */
    private fun observeForCancellation() {
        getCancellationEventsStream.invoke(credentialBaseInfo.id)
            .onEach {
                navigate(documentDetailsNavigator.backToDocuments())
            }
            .launchIn(viewModelScope)
    }

    private fun observeForRenderStatus() {
        // Mirrors observeForCancellation: any render status change event for this id sends the
        // user back to the documents list.
        getRenderStatusChangeEventsStream.invoke(credentialBaseInfo.id)
            .onEach {
                navigate(documentDetailsNavigator.backToDocuments())
            }
            .launchIn(viewModelScope)
    }

    /**
     * Filtering by id keeps updates to other credentials from rebuilding this screen.
     */
    private fun registerUpdateListener() {
        credentialsAdapter.events.credentialUpdated
            .filter { it.credential.id == credentialBaseInfo.id }
            .onEach { refreshDocumentDetailsInformation(it.credential) }
            .launchIn(viewModelScope)
    }

    /**
     * MSO updates for this credential take the same rebuild path as full credential updates.
     */
    private fun registerMsoUpdateListener() {
        credentialsAdapter.events.credentialMsoUpdated
            .filter { it.credential.id == credentialBaseInfo.id }
            .onEach { refreshDocumentDetailsInformation(it.credential) }
            .launchIn(viewModelScope)
    }

    private fun loadValues() = viewModelScope.launch {
        // The fetch and the first build both run inside attributesLoader.run. A failure inside the
        // build is caught in refreshDocumentDetailsInformation, so it does not propagate out of
        // this block.
        attributesLoader.run {
            val data = credentialsAdapter.getCredential(credentialBaseInfo.id)
            refreshDocumentDetailsInformation(data)
        }
    }

    /**
     * Information is computed before the RealID state. If the information use case throws, RealID
     * keeps its old value. If the RealID use case throws, the information that was just set is
     * overwritten with Error. The values returned by updateAndGet are not used.
     */
    private suspend fun refreshDocumentDetailsInformation(credential: CredentialData) {
        try {
            _documentDetailsInformation.updateAndGet {
                getDocumentDetailsInformationUseCase.invoke(
                    credentialIdentifier, FEATURED_CONTEXT, credential
                )
            }

            _realIDState.updateAndGet {
                getRealIDStateUseCase.invoke(credential)
            }
        } catch (e: Exception) {
            // Catching Exception stops a failed rebuild from ending the event listener coroutines
            // that call this method.
            log.e("Error on data update", e)
            _documentDetailsInformation.update {
                DocumentDetailsInformation.Error
            }
            errorEvent.emit()
        }
    }

    companion object {
        /**
         * Passed as the context argument to the details information use case on every refresh.
         */
        const val FEATURED_CONTEXT = "featured"
    }
}

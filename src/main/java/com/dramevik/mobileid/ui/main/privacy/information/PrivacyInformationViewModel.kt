/*
 * Backs a credential's privacy information screen. On creation it loads the credential through the
 * adapter and builds the configuration for the selected privacy context. From that it publishes
 * row, flag, header and column data, the portrait and whether sharing is possible. It reloads the
 * privacy data whenever the adapter reports an update for the same credential id. All LiveData and
 * StateFlow outputs are written on the main dispatcher, after the configuration work has run on
 * IO.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.documentType
import com.dramevik.mid.issuancerepository.jurisdictionId
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.getSafeJurisdictionId
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.details.ColumnItemData
import com.dramevik.mobileid.ui.main.credentials.details.WalletItem
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.providers.CustomPrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMedia
import com.dramevik.mobileid.ui.main.privacy.StatusValues
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * The privacy context selection is read with first() on each load and on each share. The context
 * used is therefore the latest one the flow yields at that moment, and those calls suspend until
 * the flow emits.
 */
class PrivacyInformationViewModel(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    private val privacyContextSelection: Flow<PrivacyContextItemViewModel>,
    private val serverTimestampStore: ServerTimestampStore,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val credentialsAdapter: CredentialsAdapter
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory("PrivacyInformationViewModel")
    private val _loaderVisible = LoaderLiveData()
    private val _privacyInformation = MutableLiveData<PrivacyInformation>()
    private val _columnItems = MutableStateFlow<List<ColumnItemData>>(emptyList())
    private val credentialMedia = CredentialMedia()

    val loaderVisible: LiveData<Boolean> = _loaderVisible
    val privacyInformation: LiveData<PrivacyInformation> = _privacyInformation
    val columnItems = _columnItems.asStateFlow()
    val privacyMediaInformation = credentialMedia.credentialPortrait
    /**
     * Emitted once each time fetching the configuration or choosing the privacy context throws
     * inside onDataUpdate.
     */
    val errorEvent = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * Starts false, so sharing stays unavailable until privacy information has loaded at least
     * once.
     */
    private val _isSimpleDataGroupAvailable = MutableLiveData(false)
    val isSimpleDataGroupAvailable: LiveData<Boolean> = _isSimpleDataGroupAvailable

    /**
     * Both calls only launch coroutines in viewModelScope and return at once. The initial load and
     * the update listener then run side by side until the ViewModel is cleared.
     */
    init {
        loadValues()
        registerUpdateListener()
    }

    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * Fetches the credential again instead of reusing loaded state, so the document type and
     * jurisdiction passed on are the adapter's current values. The extras map uses plain string
     * keys for the target activity.
     */
    fun toSharePrivacyInfo() = viewModelScope.launch {
        val id = privacyContextSelection.first().id
        val type = PrivacyContextType.valueOfType(id)
        val credentialId = credentialBaseInfo.id
        val credentialData = credentialsAdapter.getCredential(credentialBaseInfo.id)
        val documentType = credentialData.attributes.getSafeDocumentType()
        val jurisdictionId = credentialData.attributes.getSafeJurisdictionId()
        navigate(
            NavigationCommand.ToFlow(
                ShareIdActivity::class.java,
                mapOf(
                    "privacyContextType" to type,
                    "credentialId" to credentialId,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        )
    }

    /**
     * The portrait is loaded only after the loader block finishes, so the loader hides once the
     * privacy information is published. It does not wait for the media.
     */
    private fun loadValues() = viewModelScope.launch {
        // The loader stays visible while the credential and its privacy information are loaded
        val credentialData = _loaderVisible.run {
            val credential = credentialsAdapter.getCredential(credentialBaseInfo.id)
            loadPrivacyInformation(credential)
            credential
        }
        loadPortrait(credentialData)
    }

    /**
     * Collects for the ViewModel's whole lifetime. Only events whose credential id matches this
     * screen's credential trigger a reload, and each reload reads the current privacy context
     * selection again.
     */
    private fun registerUpdateListener() = viewModelScope.launch {
        credentialsAdapter.events
            .credentialUpdated
            .filter { it.credential.id == credentialBaseInfo.id }
            .collect {
                loadPrivacyInformation(it.credential)
            }
    }

    private suspend fun loadPrivacyInformation(data: CredentialData) {
        // Configuration fetch and attribute building run on IO. If onDataUpdate returns null, the
        // error event has already fired and the previously published values stay as they were.
        withContext(Dispatchers.IO) {
            val privacyData =
                onDataUpdate(data, privacyContextSelection.first()) ?: return@withContext

            val statusValues = StatusValues.create(data.attributes)
            val privacyInformation =
                getPrivacyInformation(privacyData.attributesProvider, privacyData.config, statusValues)
            // LiveData.value may only be set on the main thread, so the results are switched back
            // to Main before publishing.
            withContext(Dispatchers.Main) {
                _privacyInformation.value = privacyInformation
                _columnItems.value = privacyInformation.columnItems
                // Sharing needs the credential's simple data group to hold content.
                _isSimpleDataGroupAvailable.value = !data.simpleDataGroup.content.isEmpty()
            }
        }
    }

    /**
     * Starts a separate coroutine and returns without waiting for the media load to finish.
     */
    private suspend fun loadPortrait(data: CredentialData) = viewModelScope.launch {
        credentialMedia.loadMedia(data)
    }

    /**
     * Builds the credential identifier from the document type and jurisdiction, fetches that
     * configuration and resolves the selected context. Any exception is logged and turned into an
     * error event plus a null result, so callers only ever see a configuration or nothing.
     */
    private suspend fun onDataUpdate(
        data: CredentialData,
        privacyContextItemViewModel: PrivacyContextItemViewModel
    ): PrivacyConfiguration? {
        return try {
            val credentialIdentifier =
                CredentialIdentifier.create(data.attributes.documentType, data.attributes.jurisdictionId)
            val config = privacyContextConfigurationService.getConfiguration(credentialIdentifier)
            onFetchConfigurationSuccess(config, data, privacyContextItemViewModel.id)
        } catch (e: Exception) {
            log.e("Error on data update.", e)
            errorEvent.emit()
            null
        }
    }

    private suspend fun onFetchConfigurationSuccess(
        config: PrivacyConfig,
        data: CredentialData,
        selectedPrivacyId: String
    ): PrivacyConfiguration {
        // The local config shadows the parameter and from here holds the selected PrivacyContext.
        // If no context matches the selected id, first throws and onDataUpdate reports the error.
        val config = config.privacyContexts.first { it.id == selectedPrivacyId }
        val privacyAttributesProvider = PrivacyAttributesProvider.create(
            resourcesProvider,
            data,
            serverTimestampStore,
            renderDocument,
            config
        )

        return PrivacyConfiguration(config, privacyAttributesProvider)
    }

    private fun getPrivacyInformation(
        privacyAttributesProvider: PrivacyAttributesProvider,
        configuration: PrivacyContext,
        statusValues: StatusValues
    ): PrivacyInformation {
        // The wrapped provider feeds only the header and the flags. Rows and columns read the base
        // provider directly.
        val customPrivacyAttributesProvider = CustomPrivacyAttributesProvider(privacyAttributesProvider)
        val headerData = PrivacyHeaderValues(customPrivacyAttributesProvider)

        // Items keep the order of rowFieldKeys. For example, keys [a, b] give two wallet items, a
        // then b, with each one's label and value.
        val rowItems = configuration.rowFieldKeys
            .map { privacyAttributesProvider.getPrivacyAttribute(it) as PrivacyAttribute.RowPrivacyAttribute }
            .map { WalletItem.DefaultWalletItem(it.label, it.value) }

        val columnItems = configuration.columnFieldKeys
            .map { privacyAttributesProvider.getPrivacyAttribute(it) as PrivacyAttribute.RowPrivacyAttribute }
            .map { ColumnItemData(it.label, it.value) }

        // Flag entries combine the configured flag keys with the status values derived from the
        // credential's attributes.
        val flagDatas = PrivacyFlagValues(
            configuration.flagFieldsKeys,
            statusValues,
            customPrivacyAttributesProvider
        )

        val flagItems = flagDatas.flagItems

        // Rows come before flags in the item list, so rows [a, b] and one flag f give [a, b, f].
        // Column items are kept separate and are also pushed to columnItems.
        return PrivacyInformation(rowItems + flagItems, headerData, columnItems, flagDatas)
    }

}

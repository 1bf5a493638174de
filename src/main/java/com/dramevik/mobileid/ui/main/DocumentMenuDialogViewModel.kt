/*
 * Works out which menu entries apply to one credential and turns menu taps into navigation
 * commands. Renew and replace eligibility are computed once at construction from feature flags and
 * the expiration check. The other flags are LiveData that loadData fills from a coroutine on
 * viewModelScope; each is created with false, directly or through startWith(false), so its entry
 * reads as unavailable until loadData sets it. Handlers that open another activity or action emit
 * dismissEvent before navigating, while handlers that use the dialog's generated directions do
 * not. Navigation goes through the DefaultNavigator delegate.
 */
package com.dramevik.mobileid.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollActivity
import com.dramevik.mobileid.realid.RealIdProcessStatus
import com.dramevik.mobileid.realid.ui.RealIDActivity
import com.dramevik.mobileid.remoterenewal.expiration.Expiration
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.ShareIDConfigurationProvider
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.details.bottommenu.WalletDocumentMenuDialogFragmentDirections
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.launch

class DocumentMenuDialogViewModel internal constructor(
    private val appFeaturesObjects: AppFeaturesObjects,
    expiration: Expiration,
    serverTimestampStore: ServerTimestampStore,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val shareIDConfigurationProvider: ShareIDConfigurationProvider,
    private val isFullInformationContextAvailableUseCase: IsFullInformationContextAvailableUseCase,
    private val documentType: String,
    private val jurisdictionId: String,
    private val credentialsAdapter: CredentialsAdapter,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Holds the date rule that isEligibleForRealId applies to the credential's real ID value and
     * date of birth.
     */
    private val realIdProcessStatus = RealIdProcessStatus(serverTimestampStore)

    private val _eligibleForRealId = MutableLiveData<Boolean>().startWith(false)
    private val _attributeConsentSettingsAvailable = MutableLiveData<Boolean>(false)
    val dismissEvent = MutableLiveData<LiveDataEvent<Unit>>()

    val eligibleForRealId: LiveData<Boolean> = _eligibleForRealId

    /**
     * Plain Boolean, not LiveData, so it stays fixed for the life of this view model.
     */
    val eligibleForReplaceId: Boolean = appFeaturesObjects.hasFeature(AppFeatureObject.RemoteReplace)

    val attributeConsentSettingsAvailable: MutableLiveData<Boolean> = _attributeConsentSettingsAvailable

    /**
     * Both the RemoteRenewal feature and the expiration check must be true; isExpiring receives an
     * empty map.
     */
    val eligibleForRenewId: Boolean =
        appFeaturesObjects.hasFeature(AppFeatureObject.RemoteRenewal) && expiration.isExpiring(mapOf())

    private val _isRemoveIdAvailable = MutableLiveData<Boolean>().startWith(false)
    val isRemoveIdAvailable: LiveData<Boolean> = _isRemoveIdAvailable

    private val _isFullInformationAvailable = MutableLiveData<Boolean>(false)
    val isFullInformationAvailable: LiveData<Boolean> = _isFullInformationAvailable

    private val _isExtendedDataSetAvailable = MutableLiveData<Boolean>().startWith(false)
    val isExtendedDataSetAvailable: LiveData<Boolean> = _isExtendedDataSetAvailable

    private val _isSimpleDataGroupAvailable = MutableLiveData<Boolean>().startWith(false)
    val isSimpleDataGroupAvailable: LiveData<Boolean> = _isSimpleDataGroupAvailable


    /**
     * The suspend calls run one after another in this order. If one throws, the flags after it are
     * not assigned and keep their starting false. The credential is fetched up to three times: in
     * isEligibleForRealId, in isExtendedDataSet and for the simple data group check.
     */
    fun loadData() = viewModelScope.launch {
        _eligibleForRealId.value = isEligibleForRealId()
        _isRemoveIdAvailable.value = credentialsAdapter.isMultipleCredentials()

        val credential = CredentialIdentifier.create(documentType, jurisdictionId)
        // True when at least one configuration supports auto consent; an empty configuration list
        // gives false.
        val available = shareIDConfigurationProvider.getConfiguration(credential).any { config ->
            config.supportsAutoConsent
        }
        _attributeConsentSettingsAvailable.value = available

        // Builds a fresh identifier from the same document type and jurisdiction used for the
        // share configuration above.
        _isFullInformationAvailable.value = isFullInformationContextAvailableUseCase.invoke(
            CredentialIdentifier.create(documentType, jurisdictionId)
        )
        _isExtendedDataSetAvailable.value = isExtendedDataSet()
        // Share ID and MSO information need the credential's simple data group to hold content.
        _isSimpleDataGroupAvailable.value =
            !credentialsAdapter.getCredential(credentialBaseInfo.id).simpleDataGroup.content.isEmpty()
    }

    /**
     * Emitting dismissEvent first lets the dialog close before the real ID flow opens for this
     * credential.
     */
    fun onRealIdClicked() {
        dismissEvent.emit()
        navigate(
            NavigationCommand.ToFlow(
                RealIDActivity::class.java,
                mapOf(
                    "credentialId" to credentialBaseInfo.id
                )
            )
        )
    }

    /**
     * Sends the credential's id, name, document type and jurisdiction to ShareIdActivity so it can
     * resolve the same credential and configuration.
     */
    fun onShareIdClicked() {
        dismissEvent.emit()
        navigate(
            NavigationCommand.ToFlow(
                ShareIdActivity::class.java,
                mapOf(
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        )
    }

    /**
     * Navigates by intent action string rather than by activity class.
     */
    fun onReplaceIdClicked() {
        dismissEvent.emit()
        navigate(NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_REPLACE"))
    }

    /**
     * Same pattern as replace, but uses the remote renewal action.
     */
    fun onRenewIdClicked() {
        dismissEvent.emit()
        navigate(NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_RENEWAL"))
    }

    /**
     * Opens PrivacyActivity with the credential extras, and privacyDirectNavigation set to true.
     */
    fun onFullInformationClicked() {
        dismissEvent.emit()
        navigate(
            NavigationCommand.ToFlow(
                PrivacyActivity::class.java,
                mapOf(
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId,
                    "privacyDirectNavigation" to true
                )
            )
        )
    }

    /**
     * Starts UnenrollActivity with no extras, so nothing about this credential is passed on.
     */
    fun onUnenrollClicked() {
        dismissEvent.emit()
        navigate(NavigationCommand.ToFlow(UnenrollActivity::class.java))
    }

    /**
     * Does not emit dismissEvent. It moves within the dialog's navigation graph and passes only
     * the credential id.
     */
    fun onRemoveIdClicked() {
        navigate(NavigationCommand.To(WalletDocumentMenuDialogFragmentDirections.toRemoveId(credentialBaseInfo.id)))
    }

    fun onMsoInformationClicked() {
        navigate(NavigationCommand.To(WalletDocumentMenuDialogFragmentDirections.toMsoInformation(credentialBaseInfo.id)))
    }

    /**
     * Passes the same document type and jurisdiction that loadData used to decide whether this
     * entry is available.
     */
    fun onAttributeConsentSettingsClick() {
        navigate(
            NavigationCommand.To(
                WalletDocumentMenuDialogFragmentDirections.toAttributeConsentSettings(
                    credentialBaseInfo.id,
                    documentType,
                    jurisdictionId,
                )
            )
        )
    }

    fun onExtendedDataSetClick() {
        navigate(
            NavigationCommand.To(
                WalletDocumentMenuDialogFragmentDirections.toExtendedDataSet(credentialBaseInfo.id)
            )
        )
    }

    /**
     * Both conditions must hold. For example, a true date result with the RealID feature absent
     * gives false. The credential is loaded and checked even when the feature is off.
     */
    private suspend fun isEligibleForRealId(): Boolean {
        val credentialData = credentialsAdapter.getCredential(credentialBaseInfo.id)
        val personalInfo = PersonalInfo.build(credentialData.attributes)
        val eligibleByDate = realIdProcessStatus.isEligibleForRealId(
            personalInfo.realID,
            personalInfo.dateOfBirth
        )
        return eligibleByDate && appFeaturesObjects.hasFeature(AppFeatureObject.RealID)
    }

    /**
     * Checks the feature flag first, so the credential is not fetched when ExtendedDataSet is
     * disabled.
     */
    private suspend fun isExtendedDataSet(): Boolean {
        if (!appFeaturesObjects.hasFeature(AppFeatureObject.ExtendedDataSet)) {
            return false
        }
        val credentialData = credentialsAdapter.getCredential(credentialBaseInfo.id)
        // Uses the same non-empty simple data group test as the simple data group flag. With the
        // feature on, both flags therefore agree.
        return !credentialData.simpleDataGroup.content.isEmpty()
    }

}

package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.documentType
import com.dramevik.mid.issuancerepository.jurisdictionId
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.getSafeJurisdictionId
import com.dramevik.mid.sdk.events.cancellation
import com.dramevik.mid.sdk.events.credentialDeleted
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mid.sdk.events.renderStatusUpdated
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.providers.CustomPrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAssets
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dramevik.mobileid.ui.main.privacy.DateValues
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import codec.CharCipher
import codec.CodePointIterator
import codec.OffsetSource
import codec.RandomSeedSource
import codec.StringDecoder
import codec.StringUnmasker
import codec.TextDecoder
import codec.TextUnscrambler
import codec.XorKeySource

class DocumentsViewModel(
    private val enrollmentController: EnrollmentController,
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    private val serverTimestampStore: ServerTimestampStore,
    private val credentialsService: CredentialsService,
    private val localeFromResources: LocaleFromResources,
    private val midSdkStatus: MidSdkStatus,
    private val credentialsLockedService: CredentialsLockedService,
    private val getCredentialDisplayNameUseCase: GetCredentialDisplayNameUseCase,
    appFeaturesObjects: AppFeaturesObjects
) : ViewModel(), Navigator by DefaultNavigator() {

    companion object {
        private const val FEATURED_CONTEXT: String = "featured"
    }

    private val log: Logger by LoggerFactory("DocumentsViewModel")

    private val credentialMedia = CredentialMedia()

    private val _documentsData = MutableLiveData<DocumentsData>()
    val documentsData: LiveData<DocumentsData> = _documentsData

    val portrait: StateFlow<CredentialMediaData> = credentialMedia.credentialPortrait

    val loader = LoaderLiveData()
    val startSealEvent = MutableLiveData<LiveDataEvent<Unit>>()

    private val _actionInProgress = MutableLiveData<Boolean>().startWith(false)
    val actionInProgress: LiveData<Boolean> = _actionInProgress

    val errorEvent = MutableLiveData<LiveDataEvent<Unit>>()

    val rotatingEmblemVisibility = appFeaturesObjects.hasFeature(AppFeatureObject.RotatingEmblemEnabled)

    // The share button is shown only when ISO sharing is among the configured app features.
    val shareIdButtonVisibility: StateFlow<Boolean> =
        MutableStateFlow(appFeaturesObjects.hasFeature(AppFeatureObject.IsoShare))

    init {
        registerEnrollmentListener()
        registerUpdateListener()
        registerCancellationListener()
        registerRenderStatusChangedListener()
        registerDeletedListener()
    }

    fun observeCredentialsNavigation(lifecycleOwner: LifecycleOwner) {
        enrollmentController.observeNavigation(lifecycleOwner)
        _documentsData.observe(
            lifecycleOwner,
            Observer { data ->
                data.credentials.forEach { credential ->
                    credential.observeNavigation(lifecycleOwner)
                }
            }
        )
    }

    fun closeDialog() {
        navigate(NavigationCommand.Back)
    }

    fun saveCredentialsOrder() {
        val credentials = documentsData.value?.credentials ?: emptyList()
        credentialsService.saveCredentialsOrder(credentials)
    }

    fun onAction(action: DocumentsMenuAction) {
        _actionInProgress.value = true

        startAction(action)

        _actionInProgress.value = false
    }

    fun toManageCredentials() {
        navigate(
            NavigationCommand.To(
                DocumentsFragmentDirections.toManageCredentialsDialog()
            )
        )
    }

    fun updateCredentialsOrder(fromPos: Int, toPos: Int) {
        Collections.swap(documentsData.value?.credentials!!, fromPos, toPos)
    }

    fun startSeal() {
        startSealEvent.emit()
    }

    fun navigateToIso() {
        navigate(
            NavigationCommand.To(DocumentsFragmentDirections.toShareCredentialSelection())
        )
    }

    private fun startAction(action: DocumentsMenuAction) {
        when (action) {
            is DocumentsMenuAction.AddCredentialAction -> {
                navigate(NavigationCommand.ToFlow(EnrollmentLoaderActivity::class.java))
            }
            is DocumentsMenuAction.UnknownAction -> Unit
        }
    }

    private fun registerEnrollmentListener() = viewModelScope.launch {
        credentialsService.enrolledCredentials.collect { enrolledCredentials ->
            refreshValues(enrolledCredentials)
        }
    }

    private fun registerCancellationListener() =
        credentialsService.events.cancellation
            .onEach {
                handleCancellation()
                onAllEnrolledCredentialsEvent()
            }.launchIn(viewModelScope)

    private fun registerRenderStatusChangedListener() =
        credentialsService.events.renderStatusUpdated
            .onEach {
                onAllEnrolledCredentialsEvent()
            }.launchIn(viewModelScope)

    private fun registerUpdateListener() : Job = credentialsService.events.credentialUpdated
        .onEach {
        onAllEnrolledCredentialsEvent()
        }.launchIn(viewModelScope)

    private fun registerDeletedListener() : Job = credentialsService.events.credentialDeleted
        .onEach { onAllEnrolledCredentialsEvent() }.launchIn(viewModelScope)

    private suspend fun onAllEnrolledCredentialsEvent() {
        val data = credentialsService.enrolledCredentials.first()
        refreshValues(data)
    }

    private suspend fun refreshValues(enrolledCredentials: List<CredentialData>) {
        withContext(Dispatchers.Main) {
            try {
                val credentialWithPortrait = loader.run {
                    credentialsService.getCredential(
                        enrolledCredentials.firstOrNull {
                            it.isProof
                        } ?: enrolledCredentials[0]
                    )
                }
                loadPortrait(credentialWithPortrait)
                val privacyAttributesProvider = PrivacyAttributesProvider.create(resourcesProvider, credentialWithPortrait,
                    serverTimestampStore, renderDocument, getPrivacyContext(credentialWithPortrait))
                loadDocumentData(credentialWithPortrait, enrolledCredentials, privacyAttributesProvider)
            } catch (e: Exception) {
                log.e("Error on data update.", e)
                errorEvent.emit()
            }
        }
    }

    private suspend fun getPrivacyContext(credentialWithPortrait: CredentialData): PrivacyContext {
        val identifier = getCredentialIdentifier(credentialWithPortrait)
        return privacyContextConfigurationService.getConfiguration(identifier)
            .privacyContexts.first { it.id == FEATURED_CONTEXT }
    }

    private fun getCredentialIdentifier(credentialWithPortrait: CredentialData): CredentialIdentifier {
        val attributes = credentialWithPortrait.attributes
        return CredentialIdentifier.create(attributes.documentType, attributes.jurisdictionId)
    }

    private suspend fun loadPortrait(
        credentialWithPortrait: CredentialData
    ): Job = viewModelScope.launch {
        credentialMedia.loadMedia(credentialWithPortrait)
    }

    private suspend fun loadDocumentData(
        credentialWithPortrait: CredentialData,
        enrolledCredentials: List<CredentialData>,
        privacyAttributesProvider: PrivacyAttributesProvider
    ) {
        withContext(Dispatchers.Main) {
            val documentsData = loader.run {
                getDocumentsData(
                    enrolledCredentials,
                    credentialWithPortrait,
                    CustomPrivacyAttributesProvider(privacyAttributesProvider)
                )
            }

            _documentsData.value = documentsData

        }
    }

    private suspend fun getDocumentsData(
        enrolledCredentials: List<CredentialData>,
        credentialWithPortrait: CredentialData,
        customPrivacyAttributesProvider: CustomPrivacyAttributesProvider
    ): DocumentsData {
        return withContext(Dispatchers.IO) {
            val language = localeFromResources.get().toString()
            val credentials = enrolledCredentials.map {
                val attributes = it.attributes
                val credentialId = it.id
                val credentialName = getCredentialDisplayNameUseCase(credentialId)
                val navCommand = NavigationCommand.To(
                    DocumentsFragmentDirections.toDocumentDetails(
                        credentialId,
                        credentialName,
                        attributes.getSafeDocumentType(),
                        attributes.getSafeJurisdictionId()
                    )
                )

                CredentialViewModel.create(
                    it,
                    language,
                    resourcesProvider,
                    serverTimestampStore,
                    navCommand
                )
            }

            val dateValues = DateValues.create(
                credentialWithPortrait.attributes,
                resourcesProvider,
                serverTimestampStore
            )

            DocumentsData.refresh(
                customPrivacyAttributesProvider,
                PrivacyAssets().getAgeIcon(dateValues.age),
                credentials
            )
        }
    }

    // Both status checks are looked up by encoded class and method names and invoked reflectively;
    // the first one locks the credentials, the second one marks them as pending.
    private fun handleCancellation(): Job = viewModelScope.launch {
        val statusClassKey = OffsetSource.offset()
        val statusClassSalt = OffsetSource.offset()
        val statusClass = Class.forName(
            StringDecoder.decode("", (statusClassKey xor 13760).toShort(), (statusClassSalt xor 4908).toShort())
        )
        val lockParameterKey = RandomSeedSource.seed()
        val lockParameterTypes = arrayOf<Class<*>>(
            Class.forName(TextDecoder.decode("", (lockParameterKey xor 8389).toShort()))
        )
        val lockMethodKey = RandomSeedSource.seed()
        val lockCheck = statusClass.getMethod(
            StringUnmasker.decode("", (lockMethodKey xor 15086).toShort()),
            *lockParameterTypes
        )
        val shouldLock = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                lockCheck.isAccessible = true
                lockCheck.invoke(midSdkStatus, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as Boolean
        if (shouldLock) {
            credentialsLockedService.lock()
            return@launch
        }

        val pendingClassKey = (OffsetSource.offset() xor 31289).toShort()
        val pendingClassCodes = IntArray("".length)
        val pendingClassIterator = CodePointIterator("")
        var pendingClassLength = 0
        while (pendingClassIterator.hasNext()) {
            val codePoint = pendingClassIterator.next()
            val cipher = CharCipher.forCodePoint(codePoint)
            val code = cipher.codeOf(codePoint)
            pendingClassCodes[pendingClassLength] =
                cipher.charOf(pendingClassKey + pendingClassKey + pendingClassKey + pendingClassLength + code)
            pendingClassLength++
        }
        val pendingStatusClass = Class.forName(String(pendingClassCodes, 0, pendingClassLength))

        val pendingParameterKey = (RandomSeedSource.seed() xor 0x2dba).toShort()
        val pendingParameterCodes = IntArray("".length)
        val pendingParameterIterator = CodePointIterator("")
        var pendingParameterLength = 0
        while (pendingParameterIterator.hasNext()) {
            val codePoint = pendingParameterIterator.next()
            val cipher = CharCipher.forCodePoint(codePoint)
            pendingParameterCodes[pendingParameterLength] =
                cipher.charOf((pendingParameterLength xor pendingParameterKey.toInt()) + cipher.codeOf(codePoint))
            pendingParameterLength++
        }
        val pendingParameterTypes = arrayOf<Class<*>>(
            Class.forName(String(pendingParameterCodes, 0, pendingParameterLength))
        )
        val pendingMethodKey = XorKeySource.key()
        val pendingMethodSalt = XorKeySource.key()
        val pendingCheck = pendingStatusClass.getMethod(
            TextUnscrambler.decode("", (pendingMethodKey xor -15163).toShort(), (pendingMethodSalt xor -21878).toShort()),
            *pendingParameterTypes
        )
        val isPending = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                pendingCheck.isAccessible = true
                pendingCheck.invoke(midSdkStatus, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as Boolean
        if (isPending) {
            credentialsLockedService.pending()
        }
    }
}

/*
 * Turns one stored credential into display state for the document screen and keeps that state
 * current. Construction subscribes to update events for this credential's id. Both that
 * subscription and updateDocument go through updateCredential, which refreshes the render template
 * and then runs updateData. updateData builds the render model, status, last-updated text and
 * header flag off the main thread and posts them to LiveData on Main. toFullSizeDocument depends
 * on documentArrangementType, which is set only after an updateData pass has completed.
 */
package com.dramevik.mobileid.ui.main.credentials.details.renderpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.ExpirationDate
import com.dramevik.mid.issuancerepository.RenderPage
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.monitoring.Monitoring
import com.dramevik.mobileid.monitoring.Trace
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsFragmentDirections
import com.dramevik.mobileid.ui.main.credentials.details.action.Action
import com.dramevik.mobileid.ui.main.credentials.details.action.ActionMapper
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentActivity
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderModel
import com.dramevik.mobileid.ui.main.credentials.documentfragment.DocumentArrangementType
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.enums.DocumentStatus

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter

/**
 * Scoped to a single credential: the id, name, document type and jurisdiction given here are
 * reused for loading, event filtering and full-screen navigation.
 */
class DocumentViewModel internal constructor(
    private val credentialBaseInfo: CredentialBaseInfo,
    private val documentType: String,
    private val jurisdictionId: String,
    private val renderDocument: RenderDocument,
    private val credentialsAdapter: CredentialsAdapter,
    private val expirationDate: ExpirationDate,
    private val dateFormatter: InboxDateFormatter,
    appFeaturesObjects: AppFeaturesObjects
) : ViewModel(), Navigator by DefaultNavigator() {
    private val actionMapper = ActionMapper()
    /**
     * Stays NO_RENDER until the first updateData pass finishes, so calling toFullSizeDocument
     * before then throws.
     */
    private var documentArrangementType = DocumentArrangementType.NO_RENDER

    private val _headerVisibility = MutableLiveData<Boolean>()
    private val _renderModel = MutableLiveData<RenderModel>()
    private val _documentName = MutableLiveData<String>()
    private val _drivingLicenseStatus = MutableLiveData<DocumentStatus>()
    /**
     * Starts with the empty value so observers get something to show before any credential has
     * been loaded.
     */
    private val _lastUpdated = MutableLiveData<LastUpdatedData>(LastUpdatedData.getEmpty())
    private val _orientationChanged = MutableLiveData<Boolean>()
    /**
     * Recomputed whenever either source changes. A missing render model or page list counts as
     * NO_DOCUMENT (0), and a missing orientation flag counts as false. The orientation flag is
     * passed as the isMinor argument, so two pages with a changed orientation give the vertical
     * button only.
     */
    private val _fullScreenButtonsVisibility: MediatorLiveData<FullScreenButtonsVisibility> =
        MediatorLiveData<FullScreenButtonsVisibility>().addSources(
            _orientationChanged,
            _renderModel
        ) { isOrientationChanged, renderModel ->
            FullScreenButtonsVisibility.getFullScreenButtonsVisibility(
                renderModel?.renderDocument?.pages?.size ?: FullScreenButtonsVisibility.NO_DOCUMENT,
                isOrientationChanged ?: false
            )
        }

    val headerVisibility: LiveData<Boolean> = _headerVisibility
    val renderModel: LiveData<RenderModel> = _renderModel
    val documentName: LiveData<String> = _documentName
    val drivingLicenseStatus: LiveData<DocumentStatus> = _drivingLicenseStatus
    val lastUpdated: LiveData<LastUpdatedData> = _lastUpdated
    val orientationChanged: LiveData<Boolean> = _orientationChanged
    val sealEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    /**
     * Starts as false, so the UI sees "not busy" before any action runs.
     */
    private val _actionInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().startWith(false)
    val actionInProgress: MutableLiveData<Boolean> = _actionInProgress
    val fullScreenButtonsVisibility: LiveData<FullScreenButtonsVisibility> = _fullScreenButtonsVisibility
    val documentDataLoader = LoaderLiveData()
    /**
     * Read once at construction; later changes to the feature set are not reflected.
     */
    val rotatingEmblemVisibility = appFeaturesObjects.hasFeature(AppFeatureObject.RotatingEmblemEnabled)

    init {
        // Subscribes at construction, so updates arriving before the first explicit load are still
        // applied.
        registerUpdateListener()
    }

    /**
     * SINGLE opens the full-screen flow with STARTING_ORIENTATION true and BOTH opens it with
     * false. Any other value, including NO_RENDER before loading, throws IllegalStateException
     * through error().
     */
    fun toFullSizeDocument() {
        when (documentArrangementType) {
            DocumentArrangementType.SINGLE -> toFullSizeAdultDocument()
            DocumentArrangementType.BOTH -> toFullSizeMinorDocument()
            else -> error("To full size method is available only for document with template!")
        }
    }

    fun close(){
        navigate(NavigationCommand.FinishFlow)
    }

    fun showLastUpdatedInformation() {
        navigate(NavigationCommand.To(DocumentDetailsFragmentDirections.toLastUpdatedInformation()))
    }

    fun showSeal() {
        sealEvent.emit()
    }

    /**
     * Any navigation command the mapped action produces is sent through this view model's
     * navigator.
     */
    fun getAction(itemId: Int): Action = actionMapper.getAction(itemId) { navigationCommand ->
        navigate(navigationCommand)
    }

    /**
     * The parameters shadow the constructor properties of the same names, so the action gets
     * whatever the caller passes. The progress flag is set to true synchronously, before the
     * coroutine starts, and back to false after the action returns.
     */
    fun onAction(action: Action, credentialBaseInfo: CredentialBaseInfo, documentType: String, jurisdictionId: String): Job {
        _actionInProgress.value = true

        return viewModelScope.launch {
            action.run(credentialBaseInfo, documentType, jurisdictionId)

            _actionInProgress.value = false
        }
    }

    /**
     * Fetches the current copy of this credential from the adapter by id before rendering it.
     */
    suspend fun updateDocument() = updateCredential(
        getCredential = { credentialsAdapter.getCredential(credentialBaseInfo.id) }
    )

    /**
     * The template is updated before the data, so updateData's getDocument call runs after
     * renderDocument has received the new credential. The whole sequence runs with
     * documentDataLoader as the receiver of run.
     */
    private suspend fun updateCredential(getCredential: suspend () -> CredentialData) {
        with(documentDataLoader) {
            run {
                getCredential().also {
                    updateTemplate(it)
                    updateData(it)
                }
            }
        }
    }

    private suspend fun updateTemplate(credential: CredentialData) {
        withContext(Dispatchers.IO) {
            renderDocument.updateDocument(credential)
        }
    }

    /**
     * Heavy work runs on IO. Each LiveData write switches to Main, because setting value is only
     * allowed on the main thread.
     */
    private suspend fun updateData(credential: CredentialData) {
        withContext(Dispatchers.IO) {
            val media = credential.media
            val attributes = credential.attributes

            val document = renderDocument.getDocument(credentialBaseInfo.id)
            // The orientation flag is posted only when a document exists; otherwise it keeps its
            // previous value.
            document?.let {
                // Any non-zero orientation counts as changed. For example, 90 gives true and 0
                // gives false.
                val isOrientationChanged = it.getOrientation() != 0

                withContext(Dispatchers.Main) {
                    _orientationChanged.value = isOrientationChanged
                }
            }

            val ownerImages = media.run {
                RenderPage(this)
                    .run {
                        OwnerImages(
                            portrait(),
                            applicantSignature(),
                            faceFrame()
                        )
                    }
            }

            // Combines the expiry check with the raw "status" attribute, which is null if the
            // credential has no such attribute.
            val status = DocumentStatus.statusOf(
                expirationDate.isExpired(attributes),
                attributes[LICENSE_STATUS]
            )

            val lastUpdatedDate = getLastUpdatedFormatted(credential.lastUpdated)

            // This local name shadows the renderDocument property for the rest of the block.
            val renderDocument = RenderModel(
                ownerImages,
                document,
                attributes.toMap()
            )

            // Called on the possibly null document without a safe call, so getArrangement itself
            // accepts a null receiver.
            val arrangement = document.getArrangement()

            val isSingleDocument = credentialsAdapter.isSingleCredential()

            // All screen fields are posted together in one Main block. documentArrangementType is
            // set here, which is what makes toFullSizeDocument usable afterwards.
            withContext(Dispatchers.Main) {
                _documentName.value = credentialBaseInfo.name
                _renderModel.value = renderDocument
                _drivingLicenseStatus.value = status
                _lastUpdated.value = lastUpdatedDate
                _headerVisibility.value = isSingleDocument
                documentArrangementType = arrangement
            }

            // Runs on every completed updateData pass, including those triggered by update events.
            Monitoring.performance.stopTrace(Trace.Name.UNLOCK_TO_RENDERING)
            // Overwrites the header flag just posted from isSingleCredential with the wallet-size
            // rule.
            setupHeaderVisibility()
        }
    }

    /**
     * Collects for the life of viewModelScope. Events for other credentials are dropped by the id
     * filter. Matching events reuse the credential carried in the event instead of fetching it
     * again.
     */
    private fun registerUpdateListener() = viewModelScope.launch {
        credentialsAdapter.events.credentialUpdated
            .filter { it.credential.id == credentialBaseInfo.id }
            .collect {
                updateCredential(getCredential = { it.credential }) // Update data with document from event
            }
    }

    private suspend fun setupHeaderVisibility() {
        // The header is visible only when the wallet holds exactly one credential: a size of 1
        // gives true, and 2 gives false.
        val walletSize = credentialsAdapter.getWalletSize().toInt()

        withContext(Dispatchers.Main) {
            _headerVisibility.value = walletSize == 1
        }
    }

    /**
     * Differs from toFullSizeMinorDocument only in passing STARTING_ORIENTATION as true.
     */
    private fun toFullSizeAdultDocument() {
        navigate(
            NavigationCommand.ToFlow(
                FullScreenDocumentActivity::class.java,
                mapOf(
                    "STARTING_ORIENTATION" to true,
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        )
    }

    /**
     * Same extras as the adult variant, except STARTING_ORIENTATION is false.
     */
    private fun toFullSizeMinorDocument() {
        navigate(
            NavigationCommand.ToFlow(
                FullScreenDocumentActivity::class.java,
                mapOf(
                    "STARTING_ORIENTATION" to false,
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        )
    }

    /**
     * A null result from the formatter falls back to the empty value. Otherwise the formatted text
     * is wrapped with the flag set to true.
     */
    private fun getLastUpdatedFormatted(date: Date): LastUpdatedData {
        return dateFormatter.getFormattedDate(date)?.let { LastUpdatedData(it, true) }
            ?: LastUpdatedData.getEmpty()
    }

    /**
     * At most one of the three flags is true, and all are false when there are no pages.
     */
    class FullScreenButtonsVisibility(
        val firstHorizontalPageButton: Boolean,
        val secondHorizontalPageButton: Boolean,
        val verticalDocumentButton: Boolean
    ) {
        companion object {
            const val NO_DOCUMENT = 0
            const val SINGLE_DOCUMENT = 1

            /**
             * Branch order matters. Zero pages wins over orientation, so (0, true) shows nothing.
             * (1, false) shows only the first horizontal button, and (3, false) shows only the
             * second.
             */
            fun getFullScreenButtonsVisibility(pageSize: Int, isMinor: Boolean) = when {
                pageSize == NO_DOCUMENT -> noDocuments()
                isMinor -> verticalDocument()
                pageSize == SINGLE_DOCUMENT -> singleHorizontalDocument()
                else -> multipleHorizontalDocuments()
            }

            private fun noDocuments() = FullScreenButtonsVisibility(
                firstHorizontalPageButton = false,
                secondHorizontalPageButton = false,
                verticalDocumentButton = false
            )

            private fun singleHorizontalDocument() = FullScreenButtonsVisibility(
                firstHorizontalPageButton = true,
                secondHorizontalPageButton = false,
                verticalDocumentButton = false
            )

            private fun multipleHorizontalDocuments() = FullScreenButtonsVisibility(
                firstHorizontalPageButton = false,
                secondHorizontalPageButton = true,
                verticalDocumentButton = false
            )

            private fun verticalDocument() = FullScreenButtonsVisibility(
                firstHorizontalPageButton = false,
                secondHorizontalPageButton = false,
                verticalDocumentButton = true
            )
        }
    }

    companion object {
        /**
         * Attribute key whose value is passed to DocumentStatus.statusOf alongside the expiry
         * result.
         */
        const val LICENSE_STATUS = "status"
    }
}

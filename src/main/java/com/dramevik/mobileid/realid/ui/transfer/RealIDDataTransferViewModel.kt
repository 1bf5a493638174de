/*
 * Uploads a Real ID application to the service as a fixed series of steps and reports progress to
 * a DataTransferProgress callback. sendApplication picks a starting Step from the application's
 * status. Each step then runs in its own IO coroutine via onStep. On success a step calls
 * getNextStep, which advances a shared ordinal through Step.values(). Any failed upload or missing
 * file calls failure() instead, which ends the flow. The FINISH step clears the local repository
 * and photo store, marks the feature pending and navigates to the congratulations screen.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.RenderPage
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.event.RealIDSendApplicationUploadEvent
import com.dramevik.mobileid.realid.event.RealIDSendApplicationUploadPhase
import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DataTransferProgress
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.MediaBundle
import com.dramevik.mobileid.realid.model.Status
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.repository.onlySignature
import com.dramevik.mobileid.realid.repository.onlySurvey
import com.dramevik.mobileid.realid.repository.scanned
import com.dramevik.mobileid.realid.repository.withoutFiles
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for providing data transfer data
 */
class RealIDDataTransferViewModel(
    private val applicationData: ApplicationData,
    private val realIdService: RealIdService,
    private val repository: DocumentRepository,
    private val store: PhotoStore,
    private val surveyService: RealIDSurveyService,
    private val applicationStatus: ApplicationStatus,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val realIDCredentialViewModel: RealIDCredentialViewModel
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * itemsCount is the progress total, fixed once in sendApplication; itemsSent grows through
     * addTransferProgress.
     */
    private var itemsCount: Int = 0
    private var itemsSent: Int = 0

    /**
     * This is set on every sendApplication call, even a repeated one, so later progress goes to
     * the most recent callback.
     */
    private lateinit var progressCallback: DataTransferProgress
    /**
     * This guard makes sendApplication start the step chain at most once per ViewModel instance.
     */
    private var started = false

    /**
     * itemsToSend is each step's weight in the progress total. SEND_DOCUMENT's weight is changed
     * at runtime, and since enum entries are single shared instances, the new value is seen by
     * every user of Step.
     */
    enum class Step(var itemsToSend: Int) {
        SEND_IDENTITY(1),
        SEND_DOCUMENT(0),
        SEND_SURVEY(1),
        SET_COMPLETED(1),
        FINISH(0)
    }

    private val log: Logger by LoggerFactory()

    fun sendApplication(progressCallback: DataTransferProgress) {
        this.progressCallback = progressCallback
        if (started) return
        started = true
        // This is worked out from documentsToSend, which was filtered when the ViewModel was
        // built.
        Step.SEND_DOCUMENT.itemsToSend = documentsToSend.size
        // For example, with 3 documents the total is 1 + 3 + 1 + 1 + 0 = 6.
        itemsCount = Step.values().fold(0) { acc, step -> acc + step.itemsToSend }

        progressCallback.onTransferStarted()

        // IN_FILLING runs every step. IN_TRANSFER skips identity. Any other status goes straight
        // to FINISH without moving ordinal.
        when (applicationData.status) {
            ApplicationData.Status.IN_FILLING -> onStep(Step.SEND_IDENTITY)
            ApplicationData.Status.IN_TRANSFER -> {
                // ordinal must match the step being started, so that getNextStep continues from
                // SEND_DOCUMENT to SEND_SURVEY.
                ordinal = Step.SEND_DOCUMENT.ordinal
                onStep(Step.SEND_DOCUMENT)
            }
            else -> onStep(Step.FINISH)
        }
    }

    /**
     * This reads the repository once, at construction, and keeps scanned documents that have
     * files. The survey step looks in this list for the signature.
     */
    private val scannedDocuments = repository.get()
        .filter(scanned)
        .filterNot(withoutFiles)

    /**
     * These are the documents uploaded one by one in SEND_DOCUMENT, excluding survey-only and
     * signature-only entries.
     */
    private val documentsToSend = scannedDocuments
        .filterNot(onlySurvey)
        .filterNot(onlySignature)

    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    /**
     * This clears the applicationId, emits a one-shot failure event for observers and finishes the
     * flow. Every step's error path calls it.
     */
    fun failure() {
        applicationData.applicationId = ""
        failure.emit()
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * This closes the SEND_APPLICATION analytics phase and pre-enrollment before navigating.
     */
    fun toCongratulations() {
        realIDAnalyticsEventSender.phase().end(RealIDPhase.SEND_APPLICATION)
        realIDAnalyticsEventSender.preEnrollment().end()
        navigate(NavigationCommand.To(RealIDDataTransferFragmentDirections.toCongratulationsFragment()))
    }

    /**
     * This is the index into values of the step now running. Only getNextStep and the IN_TRANSFER
     * start change it.
     */
    private var ordinal = 0

    private val values = Step.values()

    /**
     * Each call launches the following step as a new coroutine. It is only reached from a step's
     * success path.
     */
    private fun getNextStep() {
        ordinal++
        onStep(values[ordinal])
    }

    /**
     * The step handlers run on Dispatchers.IO, so the callback and navigation are invoked from
     * that dispatcher.
     */
    private fun onStep(step: Step) = viewModelScope.launch(Dispatchers.IO) {

        log.d("onStep: $step")

        when (step) {
            Step.SEND_IDENTITY -> sendIdentity()
            // This adds 1 on entering the step, on top of the 1 added per uploaded document. For
            // example, from IN_FILLING with 3 documents, progress reads 1, 2, 3, 4, then 5 after
            // completion, then 6 at FINISH.
            Step.SEND_DOCUMENT -> { addTransferProgress(); sendDocument() }
            Step.SEND_SURVEY -> sendSurvey()
            Step.SET_COMPLETED -> { addTransferProgress(); setCompleted() }
            Step.FINISH -> {
                addTransferProgress()
                progressCallback.onTransferCompleted()
                // The local documents and photos are removed only after the whole chain has
                // succeeded.
                clearFilesAndDatabase()
                applicationStatus.updateStatus(FeatureStatus.PENDING)
                toCongratulations()
            }
        }
    }

    private fun clearFilesAndDatabase() {
        repository.clear()
        store.removeAll()
    }

    /**
     * This reports the running count against itemsCount after each increment.
     */
    private fun addTransferProgress(newItems: Int = 1) {
        itemsSent += newItems
        progressCallback.onTransferProgress(itemsSent, itemsCount)
    }

    private suspend fun sendIdentity() {

        val data = realIDCredentialViewModel.getRealIDCredentialData()
        val attributes = data.attributes

        val bundle = MediaBundle(attributes, RenderPage(data.media))
        val tree = attributes.toSignedTree()

        // The signed attribute tree, the prepared media bundle and the tree's signature are sent
        // together as the applicant's identity.
        val mediaPreparation = ApplicantInfo(tree, bundle.prepare(), tree.signature)

        val analyticsEvent = RealIDSendApplicationUploadEvent(
            RealIDSendApplicationUploadPhase.IDENTITY.value, applicationData.applicationId
        )

        when (val result = realIdService.sendIdentity(data.jurisdictionId, mediaPreparation)) {
            is Result.Success -> {
                realIDAnalyticsEventSender.sendApplication().upload().success(analyticsEvent)
                getNextStep()
            }
            is Result.Failure -> {
                realIDAnalyticsEventSender.sendApplication().upload().failure(analyticsEvent)
                failure()
            }
        }
    }

    private suspend fun sendDocument() {

        var uploaded = 0

        for (document in documentsToSend) {

            log.d("sendDocument: $document")
            // Only the first file of each document is read from the store and uploaded, labelled
            // as JPEG.
            val file = document.files.first()
            val data = store.get(file.path)

            val analyticsEvent = RealIDSendApplicationUploadEvent(
                RealIDSendApplicationUploadPhase.DOCUMENT.value,
                applicationData.applicationId
            )

            if (data != null) {
                val toSend = DocumentToSend.prepare(document, data, "image/jpeg")
                // The jurisdictionId is read again for each document rather than cached.
                val jurisdictionId = realIDCredentialViewModel.getRealIDCredentialData().jurisdictionId
                when (val result = realIdService.uploadDocument(jurisdictionId, toSend)) {
                    is Result.Success -> {
                        realIDAnalyticsEventSender.sendApplication().upload()
                            .success(analyticsEvent)
                        uploaded++
                        addTransferProgress()
                    }
                    is Result.Failure -> {
                        realIDAnalyticsEventSender.sendApplication().upload()
                            .failure(analyticsEvent)
                        // Failure stops the loop, so later documents are not uploaded.
                        failure()
                        return
                    }
                }
            } else {
                failure()
                return
            }
        }
        // The step only advances when every document was uploaded. A document whose file is
        // missing from the store ends the step with failure().
        if (uploaded == documentsToSend.size) {
            // With no documents to send, the loop never runs, 0 equals 0, and the chain moves
            // straight on to the survey.
            getNextStep()
        }
    }

    private suspend fun sendSurvey() {

        // The signature comes from the first signature-only scanned document. If there is none, or
        // its file is not in the store, Data.Empty is sent instead.
        val signature = scannedDocuments.firstOrNull(onlySignature)?.let { document ->
            val file = document.files.first()
            store.get(file.path)
        } ?: Data.Empty

        log.d("sendSurvey: signature: $signature")

        // A missing survey is sent as an empty string rather than stopping the step.
        val survey = surveyService.getCompletedSurvey() ?: ""

        log.d("sendSurvey: survey: $survey")

        val toSend = CompletedSurvey.prepare(signature, survey)

        val analyticsEvent = RealIDSendApplicationUploadEvent(
            RealIDSendApplicationUploadPhase.SURVEY.value, applicationData.applicationId
        )

        val jurisdictionId = realIDCredentialViewModel.getRealIDCredentialData().jurisdictionId

        when (val result = realIdService.sendSurvey(jurisdictionId, toSend)) {
            is Result.Success -> {
                realIDAnalyticsEventSender.sendApplication().upload().success(analyticsEvent)
                getNextStep()
            }
            is Result.Failure -> {
                realIDAnalyticsEventSender.sendApplication().upload().failure(analyticsEvent)
                failure()
            }
        }
    }

    private suspend fun setCompleted() {

        val analyticsEvent = RealIDSendApplicationUploadEvent(
            RealIDSendApplicationUploadPhase.COMPLETED.value, applicationData.applicationId
        )

        val jurisdictionId = realIDCredentialViewModel.getRealIDCredentialData().jurisdictionId
        // This marks the application as submitted on the service before FINISH clears local data.
        val status = Status("COMPLETED")

        when (val result = realIdService.setStatus(jurisdictionId, status)) {
            is Result.Success -> {
                realIDAnalyticsEventSender.sendApplication().upload().success(analyticsEvent)
                getNextStep()
            }
            is Result.Failure -> {
                realIDAnalyticsEventSender.sendApplication().upload().failure(analyticsEvent)
                failure()
            }
        }
    }
}

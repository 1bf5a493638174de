package com.dramevik.mobileid.sdk.features.enrollment.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationStep
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import com.dramevik.mobileid.sdk.core.tools.toBitmap
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedbackState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DocumentReviewViewModel internal constructor(
    settings: Settings,
    internal val navigator: EnrollmentNavigator,
    private val json: Json,
    internal val ipvEngine: IpvEngine,
    internal val resources: ResourcesProvider,
    internal val networkExecution: BackgroundNetworkAwareExecutionFlow,
    internal val side: Side,
    internal val imagesStore: DocumentImagesStore,
) : ViewModel() {

    var previewBitmap: Bitmap? = null
    val exampleDrawableId get() = if (side == Side.FRONT) R.drawable.example_front else R.drawable.example_back

    internal val feedbackChannel = Channel<NetworkAwareResult<Unit>>()
    internal val feedbackFlow = flow<NetworkAwareResult<Unit>> { emitAll(feedbackChannel) } .buffer(0)

    internal val imageBitmap by lazy { imagesStore.cache[when (side) { Side.FRONT -> "FrontImage"; Side.BACK -> "BackImage" }].orEmpty().takeIf(String::isNotEmpty)?.let<String, Bitmap> { it.decodeBase64().toBitmap() } }
    internal val croppedBitmap by lazy { imagesStore.cache[when (side) { Side.FRONT -> "FrontImageCropped"; Side.BACK -> "BackImageCropped" }].orEmpty().takeIf(String::isNotEmpty)?.let<String, Bitmap> { it.decodeBase64().toBitmap() } }
    private val feedback: DocumentCaptureFeedback by lazy { imagesStore.cache[when (side) { Side.FRONT -> "FrontImageFeedback"; Side.BACK -> "BackImageFeedback" }].orEmpty().run { if (isEmpty()) DocumentCaptureFeedback.DEFAULT else json.gson.fromJson(this, DocumentCaptureFeedback::class.java) } }
    private val feedbackRequired by lazy { MutableLiveData<Boolean>().apply { value = feedback.documentCaptureState != DocumentCaptureFeedbackState.POSITIVE } }

    private val valid = feedback.isValid

    internal val bitmapSource = MutableLiveData<Bitmap>()
    internal val bitmapOutput: MutableLiveData<Bitmap> = bitmapSource
    internal val exampleDrawable = MutableLiveData<Drawable>().apply { value = resources.getDrawable(exampleDrawableId) }
    internal val isConfirmEnabled = MutableLiveData<Boolean>().apply { value = true }

    private val titleLive = MutableLiveData<String>().apply { value = resources.getString(when (feedback.documentCaptureState) {
        DocumentCaptureFeedbackState.POSITIVE -> R.string.mid_sdk_document_capture_review_positive_title
        DocumentCaptureFeedbackState.NEUTRAL -> R.string.mid_sdk_document_capture_review_neutral_title
        DocumentCaptureFeedbackState.NEGATIVE -> R.string.mid_sdk_document_capture_review_negative_title
    }) }
    private val descriptionLive = MutableLiveData<String>().apply { value = resources.getString(when (feedback.documentCaptureState) {
        DocumentCaptureFeedbackState.POSITIVE -> R.string.mid_sdk_document_capture_review_positive_description
        DocumentCaptureFeedbackState.NEUTRAL -> R.string.mid_sdk_document_capture_review_please_review_neutral_description
        DocumentCaptureFeedbackState.NEGATIVE -> R.string.mid_sdk_document_capture_review_negative_description
    }) }

    private val log: Logger by LoggerFactory.invoke()

    fun confirm() {
        when (side) {
            Side.FRONT -> navigator.navigate(RegistrationStep.DocumentReview.Front(true))
            Side.BACK -> navigator.navigate(RegistrationStep.DocumentReview.Back(true))
        }
    }

    // Sends the reviewed pages from the review's confirm control.
    fun submit() {
        viewModelScope.launch { DocumentSubmissionJob(this@DocumentReviewViewModel).submit() }
    }

    // Picks the string resource matching the reviewed document side.
    fun sideString(frontResId: Int, backResId: Int): String = resources.getString(when (side) {
        Side.FRONT -> frontResId
        Side.BACK -> backResId
    })
}

@file:JvmName("DocumentListeners")

package com.dramevik.documentcapturesdk

import com.dramevik.capture.document.api.CaptureStateListener
import com.dramevik.capture.document.api.DocumentImageListener
import com.dramevik.capture.document.api.FeedbackListener
import com.dramevik.capture.document.api.MRZListener
import com.dramevik.capture.document.api.RemoteListener
import com.dramevik.capture.document.api.TrackingListener
import com.dramevik.capture.document.api.UsdlListener
import com.dramevik.capture.document.api.model.CaptureFeedback
import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.api.model.MrzRecord
import com.dramevik.capture.document.api.model.Result
import com.dramevik.capture.document.api.model.TrackingData
import com.dramevik.capture.document.api.model.UsdlResultData
import com.dramevik.capture.document.api.remote.CaptureFinalizer

private object NoOpRemoteListener : RemoteListener {
    override fun onDocumentCaptured(
        images: List<DocumentImage>,
        captureFinalizer: CaptureFinalizer
    ) = Unit

    override fun onResult(result: Result) = Unit
}

private fun ignoreFeedback(
    feedback: CaptureFeedback
) = Unit

private fun ignoreDocumentImage(docImage: DocumentImage) = Unit

private fun ignoreResult(result: Result) = Unit

private fun ignoreTrackingData(trackingData: TrackingData) = Unit

private fun ignoreMrz(recordType: String, mrzRecord: MrzRecord?) = Unit

private fun ignoreUsdl(recordType: String, usdlResultData: UsdlResultData?) = Unit

val mrzListener: MRZListener = MRZListener(::ignoreMrz)

val documentImageListener: DocumentImageListener =
    DocumentImageListener(::ignoreDocumentImage)

val feedbackListener: FeedbackListener =
    FeedbackListener(::ignoreFeedback)

val trackingListener: TrackingListener =
    TrackingListener(::ignoreTrackingData)

val captureStateListener: CaptureStateListener =
    CaptureStateListener(::ignoreResult)

val usdlListener: UsdlListener =
    UsdlListener(::ignoreUsdl)

val remoteListener: RemoteListener =
    NoOpRemoteListener

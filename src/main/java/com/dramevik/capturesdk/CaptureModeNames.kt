package com.dramevik.capturesdk

import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions

internal object CaptureModeNames {

    fun toModeName(captureSettings: ICaptureOptions): String {
        // Type checks run in order, and an options object matching none of the three interfaces
        // throws IllegalArgumentException, so any new options type needs its own branch here.
        return when (captureSettings) {
            is IFaceCaptureOptions -> when (captureSettings.liveness) {
                FaceLiveness.ACTIVE -> "FACE_LIVENESS_ACTIVE"
                FaceLiveness.PASSIVE -> "FACE_LIVENESS_PASSIVE"
                FaceLiveness.PASSIVE_VIDEO -> "FACE_LIVENESS_PASSIVE_VIDEO"
                FaceLiveness.NO_LIVENESS -> "FACE_NO_LIVENESS"
            }
            is IDocumentCaptureOptions -> toDocumentModeName(captureSettings.documentCaptureMode)
            is IFingerCaptureOptions -> when (captureSettings.bioCaptureMode) {
                BioCaptureMode.FINGERS -> "FINGERS"
                BioCaptureMode.AUTHENTICATION -> "AUTHENTICATION"
                BioCaptureMode.THUMB -> "THUMB"
            }
            else -> throw IllegalArgumentException("$captureSettings liveness is not a valid value")
        }
    }

    /**
     * The when has no else branch, so it must cover every DocumentMode and won't compile until a
     * new value gets a name; for example, QR_CODE yields BARCODE.
     */
    fun toDocumentModeName(captureMode: DocumentMode): String {
        return when (captureMode) {
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID -> "VERYLOW_ID"
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1 -> "BARCODE_VERYLOW_ID1"
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID -> "MRZ_MEDIUM_VERYLOW_ID"
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 -> "VERYLOW_ID1"
            DocumentMode.READ_MRZ -> "MRZ"
            DocumentMode.QR_CODE -> "BARCODE"
            DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM -> "MRZ_IMAGE_MEDIUM"
            DocumentMode.QR_CODE_PDF_417 -> "BARCODE_PDF417"
        }
    }
}

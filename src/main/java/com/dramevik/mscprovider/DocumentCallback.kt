/*
 * On a coded-document callback, reads the quality scores, capture mode, level, analytics JSON and
 * image from the engine, then reports them to the listener. Analytics, when present, are parsed
 * into ImageQualityInfo and sent through onStatus first. The image, when present, is converted to
 * JPEG and wrapped with the scores in an MscDocumentImage for onImageCaptured. Without an image,
 * only the analytics step runs.
 */
package com.dramevik.mscprovider

import com.google.gson.Gson
import com.dramevik.common.capturesdk.core.utils.rawToJPEG
import com.dramevik.common.capturesdk.core.utils.toMorphoImage

class DocumentCallback(
    private val aggregator: CaptureEventListener,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.DOC_CODED) {

    override fun Callback()
    {
        // Missing integer results fall back to the sentinel -99999 instead of null.
        val qualitySharpness = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_SHARPNESS.code) ?: -99999
        val qualityLighting = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_LIGHTING.code) ?: -99999
        val qualityIntegrity = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_INTEGRITY.code) ?: -99999
        // Reflection is true only when the engine returns exactly 1; null or any other value gives
        // false.
        val isReflectionPresented = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_REFLECTION.code) == 1
        val captureResult = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_CODED_MODE.code) ?: -99999
        val captureQualityLevel = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_LEVEL.code) ?: -99999
        val mshImage = mscEngineWrapper.getRtImage(DocumentKey.DOCUMENT_IMAGE.code)

        val captureStatus = IntCodeMapper.mapCode(captureResult)
        val qualityLevel = QualityMapper.toQualityLevel(captureQualityLevel)
        val capturedRegion = ImageRegion.FULL_IMAGE
        val esfAnalyticData = mscEngineWrapper.getString(DocumentKey.DOCUMENT_ESF_ANALYTICS.code)
        if(esfAnalyticData != null) {
            aggregator.onStatus(Gson().fromJson(esfAnalyticData, ImageQualityInfo::class.java))
        }

        if (mshImage != null) {
            // Any status other than CAPTURE_TIMEOUTED, as mapped from the coded mode, counts as
            // captured before the timeout.
            val isCapturedBeforeTimeout = captureStatus != CaptureStatus.CAPTURE_TIMEOUTED

            val jpegImage = rawToJPEG(mshImage)
            val capturedImage = MscDocumentImage(
                sharpness = qualitySharpness,
                integrity = qualityIntegrity,
                isReflection = isReflectionPresented,
                lighting = qualityLighting,
                capturedRegion = capturedRegion,
                levelQuality = qualityLevel,
                image = jpegImage,
                mshImage = mshImage.toMorphoImage(),
                isCapturedBeforeTimeout = isCapturedBeforeTimeout
            )

            aggregator.onImageCaptured(capturedImage)
        }
    }
}

/*
 * Handles the engine's IMAGE_CODED callback by reading results from MscEngineWrapper and passing
 * them to a CaptureEventListener. When a part image is available, it gathers quality metrics, the
 * feedback code, the quality level and the location. It then converts the raw image to JPEG and to
 * a morpho image, and reports one MscDocumentImage through onImageCaptured. Otherwise it reads the
 * four region corners and reports cropping points only if every coordinate is present.
 */
package com.dramevik.mscprovider

import com.dramevik.common.capturesdk.core.utils.CroppingPoints
import com.dramevik.common.capturesdk.core.utils.rawToJPEG
import com.dramevik.common.capturesdk.core.utils.toMorphoImage
import morpho.rt.imageconvert.BadParametersException

internal class CroppingPointsCallback(
    private val aggregator: CaptureEventListener,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.IMAGE_CODED) {

    @Throws(BadParametersException::class)
    override fun Callback() {

        // A non-null part image selects the capture branch, and a null one selects the
        // corner-reporting branch.
        val rawImage = mscEngineWrapper.getRtImage(DocumentKey.DOCUMENT_PART_IMAGE.data)

        if (rawImage != null) {
            // Missing integer metrics fall back to -99999, which is passed unchanged into the
            // image fields, the mappers and the location switch below.
            val sharpness =
                mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_SHARPNESS.data) ?: -99999
            val contrast = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_LIGHTING.data) ?: -99999
            val integrity =
                mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_INTEGRITY.data) ?: -99999
            // Glare is true only when the reflection value equals 1, so a missing value gives
            // false.
            val glare = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_QUALITY_REFLECTION.data) == 1
            val feedback = mscEngineWrapper.getInt(DocumentKey.DOCUMENT_CODED_MODE.data) ?: -99999
            val qualityLevel =
                mscEngineWrapper.getInt(DocumentKey.DOCUMENT_LEVEL.data) ?: -99999
            val roi =
                mscEngineWrapper.getInt(DocumentKey.DOCUMENT_LOCATION.data) ?: -99999

            val feedbackCode = IntCodeMapper.mapCode(feedback)
            val level = QualityMapper.toQualityLevel(qualityLevel)
            // Any other code, including the -99999 fallback, yields UNKNOWN.
            val roiType = when (roi) {
                257 -> DocumentLocation.DATAPAGE
                256 -> DocumentLocation.MRZ
                258 -> DocumentLocation.PHOTO
                else -> DocumentLocation.UNKNOWN
            }

            // This is false only when the coded mode maps to STILL_IMAGE_TIMEOUT, so the image is
            // still delivered but marked as captured after the timeout.
            val isCapturedBeforeTimeout = feedbackCode != FeedbackCode.STILL_IMAGE_TIMEOUT

            val jpeg = rawToJPEG(rawImage)
            val mscDocumentImage = toMorphoImage(rawImage)
            val image = MscDocumentImage(
                sharpness = sharpness,
                integrity = integrity,
                glare = glare,
                contrast = contrast,
                roiExtraction = roiType,
                qualityLevel = level,
                compressedImage = jpeg,
                morphoImage = mscDocumentImage,
                isCapturedBeforeTimeout = isCapturedBeforeTimeout
            )
            aggregator.onImageCaptured(image)
        } else {
            val x1 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_X1.data)
            val y1 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_Y1.data)
            val x2 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_X2.data)
            val y2 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_Y2.data)
            val x3 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_X3.data)
            val y3 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_Y3.data)
            val x4 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_X4.data)
            val y4 = mscEngineWrapper.getDouble(DocumentKey.DOCUMENT_REGION_Y4.data)

            // The !! unwraps below depend on allNotNull approving all eight values; if any corner
            // is missing, nothing is reported for this callback.
            if (allNotNull(x1, y1, x2, y2, x3, y3, x4, y4)) {
                val croppingPoints = CroppingPoints(
                    x1 = x1!!, y1 = y1!!,
                    x2 = x2!!, y2 = y2!!,
                    x3 = x3!!, y3 = y3!!,
                    x4 = x4!!, y4 = y4!!,
                )
                aggregator.onCroppingPoints(croppingPoints)
            }
        }
    }

}

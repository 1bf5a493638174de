package com.dramevik.mobileid.sdk.integrations.smartsdk.image

import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.QualityReflection
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.MorphoDocumentRegion
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides document image processing and feedback capabilities.
 *
 * DocumentImageProvider processes and analyzes document images captured by the Morpho SDK,
 * providing cropped images, quality assessments, and feedback data. Results are computed
 * lazily and cached.
 *
 * @param documentImage The original document image from the Morpho SDK
 */
class DocumentImageProvider(private val documentImage: DocumentImage) {

    /** Cached document region information */
    private var documentRegion: MorphoDocumentRegion? = null

    /** Cached cropped IImage object */
    private var croppedIImage: IImage? = null

    /** Cached original image as byte array */
    private var originalImage: ByteArray? = null

    /** Cached cropped image as byte array */
    private var croppedImage: ByteArray? = null

    /** Cached document capture feedback data */
    private var documentCaptureFeedback: DocumentCaptureFeedback? = null

    /**
     * Prepares the cropped image by processing the document region.
     *
     * This operation is performed on an IO dispatcher.
     *
     * @return The cropped image as a byte array in JPEG format
     */
    private suspend fun prepareCroppedImage(): ByteArray {
        return withContext(Dispatchers.IO) {
            // No quality is passed here, unlike the original image, so this uses whatever default
            // toJPEG applies.
            getCroppedIImage().toJPEG()!!
        }
    }

    /**
     * Prepares the original image for processing.
     *
     * This operation is performed on an IO dispatcher.
     * The original image is converted to JPEG format with 70% quality.
     *
     * @return The original image as a byte array in JPEG format
     */
    private suspend fun prepareOriginal(): ByteArray {
        // A CONVERSION_QUALITY of 0.7 means 70% JPEG quality, which trades file size against
        // detail.
        return withContext(Dispatchers.IO) { documentImage.toJPEG(CONVERSION_QUALITY)!! }
    }

    /**
     * Gets the cropped image as a byte array.
     *
     * This method uses lazy initialization and caching.
     * The cropped image contains only the document region, excluding surrounding background.
     *
     * @return The cropped document image as a byte array in JPEG format
     */
    suspend fun getCroppedImage(): ByteArray {
        // The JPEG bytes are cached after the first call, so later calls return the same array
        // instance.
        return croppedImage ?:
        prepareCroppedImage()
            .also { croppedImage = it }
    }

    /**
     * Gets document capture feedback information.
     *
     * Analyzes the document image for quality indicators including:
     * - Absence of reflections (no document glare or reflections)
     * - Sharpness percentage (image clarity)
     * - Need for cropping (whether the cropped image differs from the original one)
     *
     * @return DocumentCaptureFeedback containing quality assessment data
     */
    suspend fun getDocumentCaptureFeedback(): DocumentCaptureFeedback {
        // The cache is not synchronized, so concurrent first calls can each compute the feedback
        // and the last one to finish is stored.
        return documentCaptureFeedback ?:
        withContext(Dispatchers.IO) {
            val noReflection = documentImage.qualityReflection == QualityReflection.NONE
            val sharpnessPercentage = documentImage.sharpnessPercentage
            // Reference identity, not equality: getCroppedIImage returns documentImage itself when
            // no datapage region is found or cropping throws, so this is false only in those
            // fallback cases.
            val isNeedCrop = documentImage !== getCroppedIImage()

            DocumentCaptureFeedback(
                noReflection,
                sharpnessPercentage,
                isNeedCrop
            )
        }.also { documentCaptureFeedback = it }
    }

    /**
     * Gets the document region information for the datapage.
     *
     * This method identifies the region of the document located on the datapage.
     *
     * @return MorphoDocumentRegion containing coordinates for the datapage, or null if not found
     */
    suspend fun getDocumentRegion(): MorphoDocumentRegion? {
        // A null result is not cached in practice, because the elvis check treats a stored null as
        // absent, so the region lookup runs again on every call while no datapage is found.
        return documentRegion ?:
        withContext(Dispatchers.IO) {
            // Only the first region located on the datapage is used; a null region list gives the
            // same null result as no match.
            documentImage.listDocumentRegions()
                ?.find { it.documentLocation == DocumentLocation.DOC_DATAPAGE }
        }.also { documentRegion = it }
    }

    /**
     * Gets the original document image as a byte array.
     *
     * This method uses lazy initialization and caching.
     * The image is converted to JPEG format with 70% quality.
     *
     * @return The original document image as a byte array in JPEG format
     */
    suspend fun getImage(): ByteArray {
        return originalImage ?:
        prepareOriginal()
            .also { originalImage = it }
    }

    /**
     * Gets the cropped IImage object.
     *
     * This is a lazy implementation that processes the image on an IO dispatcher.
     * If cropping fails, returns the original image as a fallback.
     *
     * @return The cropped IImage object, or the original image if cropping fails
     */
    private suspend fun getCroppedIImage(): IImage {
        // Cropping waits on the region lookup, so the first call here may also fill the
        // documentRegion cache.
        return croppedIImage ?:
        withContext(Dispatchers.IO) {
            try {
                // Point1 and point3 are passed as the two opposite corners of the crop rectangle;
                // point2 and point4 are not used.
                getDocumentRegion()?.let { region ->
                    ImageUtils.doCrop(
                        documentImage,
                        region.point1.x.toDouble(),
                        region.point1.y.toDouble(),
                        region.point3.x.toDouble(),
                        region.point3.y.toDouble()
                    )
                } ?: documentImage
            } catch (e: Exception) {
                documentImage
            }
        }.also { croppedIImage = it }
    }

    companion object {
        /** JPEG quality used when converting the original image */
        private const val CONVERSION_QUALITY = 0.7f
    }
}

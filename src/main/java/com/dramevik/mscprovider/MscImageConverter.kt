/*
 * Turns an MscDocumentImage into a DocumentImage by resizing and JPEG-compressing its morpho image
 * with the options last passed to setResultListener.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.api.model.DocumentSide
import com.dramevik.capture.document.api.model.DocumentType
import com.dramevik.common.capturesdk.core.utils.resizeImageAndCompressToJPEG

class MscImageConverter internal constructor() : DocumentImageProvider {

    /**
     * setResultListener must set this before getDocumentImage is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageOptions: DocumentImageOptions

    override fun getDocumentImage(
        mscDocumentImage: MscDocumentImage,
        side: DocumentSide,
        type: DocumentType
    ): DocumentImage {
        // Multiplies the rate by 100 and truncates it to an integer, so 0.5 becomes 50.
        val compressionRate = (imageOptions.compressionRate * 100).toInt()

        return DocumentImage(
            data = resizeImageAndCompressToJPEG(
                    mscDocumentImage.morphoImage,
                    maxSideLengthInPixels = imageOptions.width,
                    compression = compressionRate
                ),
            side = side,
            documentType = type,
        )
    }

    override fun setResultListener(options: DocumentImageOptions) {
        this.imageOptions = options
    }
}

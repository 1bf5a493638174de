/*
 * Keeps the state of one document capture: up to two still images, an optional video path, and
 * media records holding checksums from sha256().toHex(). setDocumentData must run before
 * setSettings, because it initialises the lateinit document type and the converter's image
 * options. Images arrive either one at a time through setSettings, which converts them, or all at
 * once through setImages. Only setImages and getDocumentImage create the media records that
 * getResult returns. reset clears everything except the document type.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.api.model.DocumentSide
import com.dramevik.capture.document.api.model.DocumentType
import java.io.File

internal class DocumentCaptureSession(private val imageConverter: DocumentImageProvider) :
    DocumentSession {

    private var frontImage: DocumentImage? = null
    private var backImage: DocumentImage? = null
    private lateinit var documentType: DocumentType

    private var videoPath: String? = null

    private var frontMedia: MediaPartData? = null
    private var backMedia: MediaPartData? = null
    private var videoMedia: MediaPartData? = null

    private var mscVersion: String? = null

    override fun setDocumentData(options: CaptureOptions) {
        documentType = when (options.documentOptions.cardType) {
            CardType.UNKNOWN -> DocumentType.UNKNOWN
            CardType.ID_CARD -> DocumentType.ID
            CardType.RESIDENT_CARD -> DocumentType.OTHER
            CardType.PASSPORT -> DocumentType.PASSPORT
            CardType.DRIVING_LICENSE -> DocumentType.DRIVING_LICENSE
        }

        imageConverter.setResultListener(options.imageOptions)
    }

    override fun setSettings(image: MscDocumentImage) {
        // Fills the front slot first and then the back slot; a third call throws
        // IllegalArgumentException without converting the image.
        if (frontImage == null) {
            frontImage =
                imageConverter.getDocumentImage(image, side = DocumentSide.FRONT, documentType)
        } else if (backImage == null) {
            backImage =
                imageConverter.getDocumentImage(image, side = DocumentSide.BACK, documentType)
        } else {
            throw IllegalArgumentException("Front and back images has been already stored.")
        }
    }

    override fun getFaceImage(): ByteArray? {
        // Returns the front image bytes, and throws IllegalStateException instead of returning
        // null when no front image is stored.
        return frontImage?.data ?: throw IllegalStateException("There is no front image stored.")
    }

    override fun getImages(): List<DocumentImage> {
        return mutableListOf<DocumentImage>().apply {
            frontImage?.let { add(it) }
            backImage?.let { add(it) }
        }
    }

    override fun getDocumentImage(): ByteArray? {
        // Requires setLabel to have stored a path. The whole file is read into memory, and its
        // checksum is recorded as video media tagged with mscVersion, which stays null unless
        // setDocumentType ran first.
        val videoFile = videoPath ?: throw IllegalStateException("There is no video path stored.")
        val video: ByteArray = File(videoFile).readBytes()
        videoMedia = MediaPartData(checksum = video.sha256().toHex(), mimeType = "video/mp4", documentType = mscVersion)
        return video
    }

    override fun setLabel(path: String) {
        // The path can be set only once per session; a call to reset allows it to be set again.
        if (videoPath == null) {
            videoPath = path
        } else {
            throw IllegalArgumentException("Video path has been already stored.")
        }
    }

    override fun getBarcodeData(): ByteArray? {
        return backImage?.data ?: throw IllegalStateException("There is no back image stored.")
    }

    override fun reset() {
        mscVersion = null
        frontImage = null
        backImage = null
        videoPath = null
        frontMedia = null
        backMedia = null
        videoMedia = null
    }

    override fun getResult(): MediaResult {
        return MediaResult(
            frontMedia = frontMedia,
            backMedia = backMedia,
            videoMedia = videoMedia
        )
    }

    override fun setCountry(version: String) {
        // Does nothing until setImages has created frontMedia; the same holds for backMedia in
        // setDocumentId.
        frontMedia = frontMedia?.withVersion(version)
    }

    override fun setDocumentId(version: String) {
        backMedia = backMedia?.withVersion(version)
    }

    override fun setDocumentType(version: String) {
        mscVersion = version
    }

    override fun setImages(images: List<DocumentImage>) {
        // Replaces the stored images directly. Elements after the second are ignored, and an empty
        // list leaves both slots untouched.
        if (images.isNotEmpty()) {
            frontImage = images[0]
            frontMedia =
                MediaPartData(checksum = frontImage!!.data.sha256().toHex(), mimeType = "image/jpeg", documentType = null)
        }
        if (images.size > 1) {
            backImage = images[1]
            backMedia =
                MediaPartData(checksum = backImage!!.data.sha256().toHex(), mimeType = "image/jpeg", documentType = null)
        }
    }

}

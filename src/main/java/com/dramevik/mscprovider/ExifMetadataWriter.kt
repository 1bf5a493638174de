package com.dramevik.mscprovider

import com.google.gson.Gson
import com.dramevik.capture.document.wrapper.utils.AndroidLogger
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.apache.commons.imaging.ImageReadException
import org.apache.commons.imaging.ImageWriteException
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants
import org.apache.commons.imaging.formats.tiff.write.TiffOutputDirectory
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet

/**
 * Util that embeds maker note into image byte array as JPEG image.
 * Maker note is serialized to JSON and stored as the EXIF user comment.
 */
object ExifMetadataWriter {

    /**
     * Despite its name, this yields the JSON text of the comment, not bytes.
     */
    private val UserComment.bytes: String
        get() {
            val gson = Gson()
            return gson.toJson(this)
        }

    /**
     * Embeds maker note into given image.
     * Maker note is represented as serialized [UserComment].
     * @param image image byte array, should be in JPEG format
     * @param makerNote maker note to be embedded
     * @return image with maker note embedded, if exception occurred during embedding process returns
     * the same image.
     */
    fun embedMakerNote(image: ByteArray, makerNote: UserComment): ByteArray {
        return try {
            // Sized to the input as a starting capacity, since the output is the same image plus
            // EXIF.
            val bos = ByteArrayOutputStream(image.size)
            // A fresh output set holds only the user comment, so any other EXIF in the image is
            // not carried over.
            val tiffOutputSet = TiffOutputSet()

            // create a new EXIF tag directory in the output set
            val exifDirectory: TiffOutputDirectory = tiffOutputSet.getOrCreateExifDirectory()
            exifDirectory.add(ExifTagConstants.EXIF_TAG_USER_COMMENT, makerNote.bytes)

            // The lossy update rewrites the EXIF segment without keeping unknown metadata, leaving
            // the image data as is.
            ExifRewriter().updateExifMetadataLossy(image, bos, tiffOutputSet)
            bos.flush()
            bos.toByteArray()
        } catch (e: ImageWriteException) {
            AndroidLogger.e("ExifUtils", "Cannot add Exif data to image: $e", e)
            // On any failure the unchanged input is returned, so callers always get a usable
            // image.
            image
        } catch (e: ImageReadException) {
            AndroidLogger.e("ExifUtils", "Cannot read image: $e", e)
            image
        } catch (e: IOException) {
            AndroidLogger.e("ExifUtils", e.toString(), e)
            image
        }
    }
}

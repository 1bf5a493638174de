package com.dramevik.capturesdk

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.apache.commons.imaging.ImageReadException
import org.apache.commons.imaging.ImageWriteException
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet

class UserCommentEmbedder {

    fun serializeUserComment(userComment: CaptureSdkBase): String {
        val gson = Gson()
        val serialized = gson.toJson(userComment)
        return serialized
    }

    companion object {
        @JvmStatic
        fun embedUserComment(image: ByteArray, userComment: CaptureSdkBase): ByteArray {
            // When rewriting the EXIF data fails, the image is returned unchanged
            return try {
                instance.writeUserComment(image, userComment)
            } catch (e: ImageWriteException) {
                image
            } catch (e: ImageReadException) {
                image
            } catch (e: IOException) {
                image
            }
        }

        private val instance = UserCommentEmbedder()

    }

    @Throws(ImageWriteException::class, ImageReadException::class, IOException::class)
    private fun writeUserComment(image: ByteArray, userComment: CaptureSdkBase): ByteArray {
        val result = ByteArrayOutputStream(image.size)
        val rewriter = ExifRewriter()
        val exif = TiffOutputSet()

        val directory = exif.getOrCreateExifDirectory()
        directory.add(ExifTagConstants.EXIF_TAG_USER_COMMENT, serializeUserComment(userComment))

        rewriter.updateExifMetadataLossy(image, result, exif)
        result.flush()

        return result.toByteArray()
    }
}

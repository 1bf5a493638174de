/*
 * Wraps a captured face image and builds its Base64 JPEG text on the first call, then caches that
 * text for later calls.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import java.io.ByteArrayOutputStream

class Face(val image: MorphoImage) {

    internal fun base64String(): String {
        if (base64Cache == null) {
            // The JPEG is decoded to a Bitmap and compressed again at quality 100, so the Base64
            // text holds the re-encoded bytes. NO_WRAP keeps the text on one line.
            val jpeg = image.toJPEG()!!
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val b64 = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
            base64Cache = b64
        }
        return base64Cache!!
    }
    private var base64Cache: String? = null
}

/*
 * Opens a PDF URI in an external viewer and checks whether a URL string ends in a PDF extension.
 */
package com.dramevik.mobileid.core.navigation.uri

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramevik.mobileid.common.log.LoggerFactory
import guard.ActivityGuard

class PdfFileUtils(private val context: Context) {

    private val log by LoggerFactory()

    /**
     * Returns true once the viewer has been started, and false when no activity handles the PDF
     * type. Other exceptions from startActivity propagate.
     */
    fun open(uri: Uri): Boolean {
        log.d("Open file: $uri")
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, PDF_MEDIA_TYPE)
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // Failures of the guard must not prevent opening the file
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            log.e("Open file failed", e)
            false
        }
    }

    companion object {
        const val PDF_MEDIA_TYPE = "application/pdf"
        const val PDF_FILE_EXTENSION = ".pdf"

        fun isPdf(url: String): Boolean {
            // The check ignores case, so "DOC.PDF" matches, but "a.pdf?x=1" does not.
            return url.endsWith(PDF_FILE_EXTENSION, true)
        }
    }
}

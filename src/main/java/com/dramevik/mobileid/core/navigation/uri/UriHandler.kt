/*
 * Opens a URI either as a PDF or as a web link, choosing the path from the URI's string form. The
 * companion's open functions check PdfFileUtils.isPdf and build the matching subclass, whose
 * open() returns whether it succeeded. PDFs go to PdfFileUtils and web links to ChromeTabUtils.
 * When no activity can take a link, a non-cancelable alert is shown and false is returned, and the
 * outcome is kept in a flag shared by all instances.
 */
package com.dramevik.mobileid.core.navigation.uri

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import com.dramevik.mobileid.core.navigation.R

internal sealed class UriHandler(val context: Context, val uri: Uri) : Handler {

    companion object {
        /**
         * Any URI that isn't recognized as a PDF falls to the web-link path, so there is no third
         * outcome.
         */
        fun open(context: Context, uri: Uri) =
                if (PdfFileUtils.isPdf(uri.toString())) {
                    PdfFileHandler(context, uri).open()
                } else {
                    WeblinkHandler(context, uri).open()
                }

        /**
         * Parses the string and delegates to the Uri overload, so both entry points choose
         * handlers the same way.
         */
        fun open(context: Context, url: String): Boolean {
            val uri = Uri.parse(url)
            return open(context, uri)
        }
    }

    internal class PdfFileHandler(context: Context, uri: Uri) : UriHandler(context, uri) {
        override fun open(): Boolean {
            return PdfFileUtils(context).open(uri)
        }
    }

    internal class WeblinkHandler(context: Context, uri: Uri) : UriHandler(context, uri) {
        companion object {
            /**
             * Shared by all instances and set on every open.
             */
            var chromeTabSupported = false
        }

        /**
         * Returns false and shows an alert when no activity can open the URI.
         */
        override fun open(): Boolean {
            val chromeTabUtils = ChromeTabUtils(context)
            return try {
                chromeTabUtils.open(uri)
                // Set only when open returns normally. Exceptions other than
                // ActivityNotFoundException propagate and leave the flag as it was.
                chromeTabSupported = true
                true
            } catch (e: ActivityNotFoundException) {
                chromeTabSupported = false
                showAlertNotDefaultNavigators()
                false
            }
        }

        private fun showAlertNotDefaultNavigators() {
            AlertDialog.Builder(context).apply {
                setTitle(R.string.mid_wl_common_default_browser_title)
                setMessage(R.string.mid_wl_common_default_browser_description)
                // With cancel disabled, the single positive button is the only way to dismiss the
                // dialog.
                setCancelable(false)
                setPositiveButton(R.string.mid_wl_common_default_browser_button) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }.create().show()
        }
    }
}

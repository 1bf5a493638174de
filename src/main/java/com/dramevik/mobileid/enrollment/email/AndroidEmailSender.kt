/*
 * Sends an Email by building an `ACTION_SEND` intent and launching a system chooser from the given
 * context. `send` calls `toIntent`, which calls `prepareAttachment` to copy a usable attachment
 * into a temp file in the external cache directory. That copy is then exposed to the chosen app
 * through a FileProvider content URI.
 */
package com.dramevik.mobileid.enrollment.email

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.dramevik.mobileid.sdk.features.enrollment.R
import diagnostics.Diagnostics
import enrollment.Email
import java.io.File

class AndroidEmailSender(
    private val context: Context
) : EmailSender {

    companion object {
        @Deprecated("This type returned with email chooser")
        const val EMAIL_MIME_TYPE = "text/plain"
    }

    private val chooserHeader: String
        get() = context.resources.getString(R.string.mid_sdk_email_app_prompt)

    /**
     * Returns null when the attachment is null, missing, not a regular file, unreadable or zero
     * bytes long, so the intent then gets no stream. `File.createTempFile` needs a prefix of at
     * least three characters, so a shorter name stem makes it throw.
     */
    private fun prepareAttachment(attachment: File?) =
        if (attachment?.exists() == true && attachment.isFile && attachment.canRead() && attachment.length() != 0L) {
            File.createTempFile(attachment.nameWithoutExtension, "." + attachment.extension, context.externalCacheDir).apply {
                // The whole attachment is read into memory before the copy is written.
                attachment.inputStream().use { input -> outputStream().use { out -> out.write(input.readBytes()) } }
            }
        } else {
            null
        }

    private fun Email.toIntent() = Intent(Intent.ACTION_SEND).apply {
        type = EMAIL_MIME_TYPE
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
        prepareAttachment(attachment)?.let {
            // For a package `com.example.app` this gives `com.example.app.fileprovider`, which
            // must match a FileProvider declared under that authority.
            val authority = "${context.applicationContext.packageName}.fileprovider"
            val attachmentUri = FileProvider.getUriForFile(context, authority, it)
            // Without the read grant the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, attachmentUri)
        }
    }

    override fun send(email: Email) {
        // `FLAG_ACTIVITY_NEW_TASK` lets `startActivity` work even when the context is not an
        // Activity.
        Intent.createChooser(email.toIntent(), chooserHeader)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            .also {
                // Any exception from `Diagnostics.check` is swallowed, so the chooser is started
                // either way.
                try {
                    Diagnostics.check()
                } catch (e: Exception) {
                }
                context.startActivity(it)
            }
    }
}

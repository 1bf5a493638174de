/*
 * Turns an Email into an ACTION_SEND intent and launches it through a system chooser as a new
 * task. A readable, non-empty attachment is first copied into the external cache directory. The
 * copy is then shared as a FileProvider content URI, with read permission granted to the receiving
 * app.
 */
package com.dramevik.mobileid.common.contact

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.dramevik.mobileid.common.R
import guard.ActivityGuard
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal class AndroidEmailSender(private val context: Context): EmailSender {

    companion object {

        @Deprecated("")
        const val EMAIL_MIME_TYPE = "text/plain"
    }

    override fun send(email: Email) {
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, for example the
        // application context.
        val chooser = Intent.createChooser(email.toIntent(), getChooserHeader())
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Any failure of the guard check is ignored
        try {
            ActivityGuard.check()
        } catch (e: Exception) {
        }
        context.startActivity(chooser)
    }
    private fun getChooserHeader(): String {
        return context.resources.getString(R.string.mid_wl_common_email_app_prompt)
    }

    /**
     * EXTRA_EMAIL expects an array of addresses, so the single address is wrapped. The stream
     * extra and read grant are added only when prepareAttachment returns a copy.
     */
    private fun Email.toIntent(): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType(EMAIL_MIME_TYPE)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
            .also { intent ->
                prepareAttachment(attachment)?.let { file ->
                    val uri = FileProvider
                        .getUriForFile(context, context.applicationContext.packageName + ".fileprovider",
                            file)

                    // Without this grant the chosen mail app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                }
            }
    }

    /**
     * Returns null for a missing, non-file, unreadable or zero-length attachment. Otherwise it
     * returns a temp copy named after the original, e.g. log.txt becomes log followed by random
     * digits and .txt. createTempFile rejects a base name shorter than three characters.
     */
    private fun prepareAttachment(attachment: File?): File? {
        return attachment
            ?.takeIf { it.exists() && it.isFile && it.canRead() && it.length() != 0L }
            ?.let { attachment ->
                File.createTempFile(attachment.nameWithoutExtension, ".${attachment.extension}",
                    context.externalCacheDir)
                    .apply {
                        // The whole source file is read into memory before being written to the
                        // copy.
                        attachment.inputStream().use { input ->
                            outputStream().use { output ->
                                output.write(input.readBytes())
                                output.close()
                            }
                        }
                    }
            }
    }
}

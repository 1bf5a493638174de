/*
 * Sends an `Email` by handing an `ACTION_SEND` intent to whichever mail app the user picks. A
 * readable, non-empty attachment is first copied into a temp file. That copy is shared through a
 * `FileProvider` content URI with a read grant. The intent is wrapped in a chooser and started as
 * a new task.
 */
package com.dramevik.mobileid.enrollment.base.email

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.Email
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kk.ActivityGuard

internal class AndroidEmailSender(private val context: Context) : EmailSender {

    private fun getChooserHeader() = context.resources.getString(R.string.mid_sdk_email_app_prompt)

    /**
     * Directories, unreadable files and empty files fail this check. Such attachments are dropped
     * and the email goes out without them.
     */
    private fun File.isValid() = isFile && canRead() && length() > 0

    private fun File?.prepareAttachment(): File? =
        if (this != null && this.isValid()) this.prepareTempFile() else null

    /**
     * The whole source is read into memory before writing. If `externalCacheDir` is null,
     * `createTempFile` falls back to the default temp directory.
     */
    private fun File.prepareTempFile(): File =
        File.createTempFile(this.nameWithoutExtension, ".${this.extension}", context.externalCacheDir)
            .also { output ->
                FileInputStream(this).use { input ->
                    FileOutputStream(output).use { it.write(input.readBytes()) }
                }
            }

    private fun Email.toIntent(): Intent = Intent(Intent.ACTION_SEND).apply {
        type = EMAIL_MIME_TYPE
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)

        attachment.prepareAttachment()?.let { attachment ->
            val uri: Uri = context.let { it ->
                FileProvider.getUriForFile(it, it.applicationContext.packageName + ".fileprovider", attachment)
            }
            // Lets the receiving app open the content URI without file permissions of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    override fun send(email: Email) {
        val intent = Intent.createChooser(email.toIntent(), getChooserHeader())
        // Needed when `context` is not an Activity. Assignment replaces any flags the chooser
        // already set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            ActivityGuard.check()
        } catch (e: Exception) {
            // a failing check does not stop the chooser from opening
        }
        context.startActivity(intent)
    }

    companion object {
        @Deprecated("")
        private const val EMAIL_MIME_TYPE = "text/plain"
    }
}

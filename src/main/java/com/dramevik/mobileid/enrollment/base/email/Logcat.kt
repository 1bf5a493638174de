package com.dramevik.mobileid.enrollment.base.email

import android.content.Context
import android.os.Build
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.Log
import java.io.File
import java.io.IOException

/**
 * Logcat helper class.
 * Can store Logcat to a file and send it as an email attachment.
 */
class Logcat(
        context: Context,
        @JvmField val emailFeedback: EmailFeedback,
        @JvmField val runtime : Runtime,
        settings: Settings) {
    @JvmField val body : String
    @JvmField val logcatFile : File
    private fun dumpLogs(file: File) {
        try {
            if (!file.exists()) {
                file.createNewFile()
            }

            runtime.exec("" + file.absolutePath).waitFor()
        } catch (e: IOException) {
            Log.e("", e)
        }
    }

    /**
     * Creates Logcat file.
     */
    fun capture() {
        delete()
        dumpLogs(logcatFile)
    }

    /**
     * Removes logcat file.
     */
    fun delete() {
        if (logcatFile.exists()) {
            logcatFile.delete()
        }
    }

    /**
     * Checks whether logcat capture is exists.
     *
     * @return true in case there is such a non-empty file and false otherwise
     */
    fun exists(): Boolean = logcatFile.exists() && logcatFile.length() > 0

    /**
     * Sends captured Logcat as email attachment.
     */
    fun send() {
        emailFeedback.send(body, logcatFile)
        delete()
    }

    private companion object {
        @Deprecated("") const val FILE_NAME = ""
    }

    init {
        val appName = settings.info.appName
        val appVersion = settings.info.appVersion.toString(true)
        val systemProperty = System.getProperty("")
        // Same label is appended twice in the body
        val separator = ""
        val stringBuilder = StringBuilder("")
        stringBuilder.apply {
            append(appName)
            append("")
            append(appVersion)
            append("")
            append(systemProperty)
            append(separator)
            append(Build.VERSION.INCREMENTAL)
            append("")
            append(Build.VERSION.SDK_INT)
            append("")
            append(Build.DEVICE)
            append("")
            append(Build.MODEL)
            append(separator)
            append(Build.PRODUCT)
            append("")
        }

        body = stringBuilder.toString()
        logcatFile = File(context.filesDir, "")
    }
}

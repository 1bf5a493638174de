package com.dramevik.mobileid.common.log

import android.content.Context
import android.os.Build
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.contact.EmailFeedback
import java.io.File
import java.io.IOException

/**
 * This is for sending log cat files
 * This creates a new log cat file stored in the app files directory ([FILE_NAME])
 *
 * This class can dump the log cat and send it as part of an email feedback message
 */
class Logcat(context: Context, private val emailFeedback: EmailFeedback, private val runtime: Runtime, settings: Settings) {
    private val logcatFile = File(context.filesDir, FILE_NAME)

    /**
     * Getter to check if the log cat file exists.
     * @return <code>true</code> if the log cat file exists, <code>false</code> otherwise
     */
    fun exists(): Boolean {
        return logcatFile.exists() && logcatFile.length() > 0
    }

    /**
     * Deletes the log cat file if it exists
     */
    fun delete() {
        if (logcatFile.exists())
            logcatFile.delete()
    }

    /**
     * Captures the current log cat and stores it on the device for later usage
     */
    fun capture() {
        delete()
        dumpLogs(logcatFile)
    }

    /**
     * Creates an email feedback with log cat embedded and sends it. This deletes the log cat file at
     * the end of the process
     */
    fun send() {
        emailFeedback.send(body, logcatFile)
        delete()
    }

    private fun dumpLogs(file: File) {
        try {
            if (!file.exists()) file.createNewFile()
            val process = runtime.exec("logcat -df " + file.absolutePath)
            process.waitFor()
        } catch (e: IOException) {
            Log.e("Unable to dump logs", e)
        }
    }

    /**
     * Message body prepared any time user interacts to send the log cat.
     * Body includes build and device diagnostic information
     */
    private val body: String = "\n" +
            "\tWe've automatically included some diagnostic information below.\n\n" +
            " --- Device information ---\n" +
            "\tBuild info: " + settings.appName + "" + settings.info.appVersion.toStringWithRevision() + "\n" +
            "\tOS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")\n" +
            "\tOS API Level: " + Build.VERSION.SDK_INT + "\n" +
            "\tDevice: " + Build.DEVICE + "\n" +
            "\tModel (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")"

    companion object {
        const val FILE_NAME = "logcat.txt"
    }
}

/*
 * Writes log messages to a text file in a data directory. onComplete must run first, because it
 * creates the directories and opens a writer in append mode. onError then appends each message
 * with a newline and flushes it, and onCancel closes the writer.
 */
package com.dramevik.mscprovider

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

internal class FileLogger2(
    private val dataDirectoryPath: String,
    private val storingType: SessionMode,
    private val subPreset: ScanType
) : CallbackListener {

    private var writer: FileWriter? = null

    override fun onComplete() {

        val mainSubDir = if (dataDirectoryPath.endsWith("/")) dataDirectoryPath
        else "$dataDirectoryPath/"

        val dataDirectory =
            File(mainSubDir).also { if (!it.exists()) it.mkdirs() }

        // Single-session mode reuses one folder, while multiple-session mode names a new folder
        // after the current timestamp, so each session gets its own log file.
        val thisSessionSubDir = when (storingType) {
            SessionMode.LAST_SESSION_ONLY -> "SingleSession/"
            SessionMode.MULTIPLE_SESSIONS -> {
                val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy hh:mm:ss.SSS/")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                formatter.format(calendar.time)
            }
        }

        val sessionDataDirectory =
            File(dataDirectory, thisSessionSubDir).also { if (!it.exists()) it.mkdirs() }

        val fileName = "LowLevelLogs_${subPreset}.txt"

        val file = File(sessionDataDirectory, fileName)

        // Deleting the old file makes the single-session log start empty even though the writer
        // opens in append mode.
        if (file.exists() && storingType == SessionMode.LAST_SESSION_ONLY) {
            file.delete()
        }
        writer = FileWriter(file, true)
    }

    override fun onError(message: String) {
        // Calls made before onComplete do nothing, because writer is still null.
        try {
            writer?.append("$message\n")
            writer?.flush()
        } catch (e: IOException) {
            // Write failures are ignored
            e.message
        }

    }

    override fun onCancel() {
        writer?.close()
    }

}
